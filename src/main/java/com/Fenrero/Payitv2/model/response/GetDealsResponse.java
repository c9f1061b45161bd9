/*
 * Envelope wrapping a GetDealsResponseObj payload with an object name and a Status. It has getters
 * only, so each field is null until deserialization sets it.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class GetDealsResponse implements Serializable {
    public GetDealsResponseObj getResponse() {
        return response;
    }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }

    private GetDealsResponseObj response;
    private String objname;
    private Status status;
}
