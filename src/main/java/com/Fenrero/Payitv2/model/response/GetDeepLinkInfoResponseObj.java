/*
 * Despite the Obj suffix, this works as an envelope: a ServiceData payload plus an object name and
 * a Status, readable only through getters.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class GetDeepLinkInfoResponseObj implements Serializable {
    public ServiceData getResponse() {
        return response;
    }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }

    private ServiceData response;

    private String objname;
    private Status status;
}
