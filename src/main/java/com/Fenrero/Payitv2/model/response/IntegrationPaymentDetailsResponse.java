/*
 * Wraps a payment-details reply as a Status, an objname string and an IntegrationPaymentDetailsObj
 * payload. Callers check the payload for null themselves.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class IntegrationPaymentDetailsResponse implements Serializable {
    private Status status;
    private String objname;
    private IntegrationPaymentDetailsObj response;

    public IntegrationPaymentDetailsObj getResponse() {
        return response;
    }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }
}
