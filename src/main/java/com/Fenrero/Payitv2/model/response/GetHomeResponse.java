/*
 * Envelope around a GetHomeResponseObj payload with an object name and a Status. There are no
 * setters, so all three are null unless deserialized.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class GetHomeResponse implements Serializable {
    public GetHomeResponseObj getResponse() {
        return response;
    }

    private GetHomeResponseObj response;

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }

    private String objname;
    private Status status;
}
