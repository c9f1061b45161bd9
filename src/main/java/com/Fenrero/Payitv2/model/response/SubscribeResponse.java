/*
 * Wraps a subscribe result: the inner SubscribeResponseObj, an object-name string and a Status,
 * all read-only.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class SubscribeResponse implements Serializable {

    private SubscribeResponseObj response;
    private String objname;
    private Status status;

    public SubscribeResponseObj getResponse() {
        return response;
    }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }
}
