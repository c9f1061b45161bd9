/*
 * Envelope pairing a customer-order payload with an object name and a Status. It has getters only,
 * so its fields are null until deserialization sets them.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class GetCustomerOrderResponse  implements Serializable {
    public GetCustomerOrderResponseObj getResponse() {
        return response;
    }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }

    private GetCustomerOrderResponseObj response;

    private String objname;
    private Status status;
}
