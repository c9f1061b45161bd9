/*
 * Envelope around a GetSecureResponseObj payload with an object name and a Status. All three are
 * read only through getters and stay null until deserialization sets them.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class GetSecureKeyResponse implements Serializable {
    public GetSecureResponseObj getResponse() {
        return response;
    }

    private GetSecureResponseObj response;

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }

    private String objname;
    private Status status;
}
