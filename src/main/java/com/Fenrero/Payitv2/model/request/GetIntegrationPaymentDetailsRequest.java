/*
 * Packs a Param, a Secure and an integration-payment-details input into one serializable request,
 * each null until its setter is called.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class GetIntegrationPaymentDetailsRequest implements Serializable {
    private Param param;
    private Secure secure;
    private GetIntegrationPaymentDetailsInput input;

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }
    public void setInput(GetIntegrationPaymentDetailsInput input) {
        this.input = input;
    }

}
