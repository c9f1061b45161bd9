/*
 * Wraps a CancelOrderResponseObj with an object name and a Status. Only getters exist, so each
 * returns null until the fields are assigned from outside.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class CancelOrderResponse implements Serializable {
    private CancelOrderResponseObj response;
    private String objname;
    private Status status;
    public CancelOrderResponseObj getResponse() {
        return response;
    }
    public String getObjname() {
        return objname;
    }
    public Status getStatus() {
        return status;
    }
}
