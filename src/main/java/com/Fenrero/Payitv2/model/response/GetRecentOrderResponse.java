/*
 * Envelope pairing a GetRecentOrderResponseObj payload with an object name and a Status. It has no
 * setters, so values come from deserialization.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class GetRecentOrderResponse implements Serializable {
    public GetRecentOrderResponseObj getResponse() {
        return response;
    }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }

    private GetRecentOrderResponseObj response;

    private String objname;
    private Status status;
}
