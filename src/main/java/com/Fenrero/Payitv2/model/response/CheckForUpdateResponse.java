/*
 * Wraps a CheckForUpdateResponseObj, an object name and a Status. Response is set to null
 * explicitly, which matches the default, so getResponse returns null until it is assigned.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class CheckForUpdateResponse implements Serializable {

    private CheckForUpdateResponseObj response = null;
    private String objname;
    private Status status;

    public CheckForUpdateResponseObj getResponse() {
        return response;
    }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }
}
