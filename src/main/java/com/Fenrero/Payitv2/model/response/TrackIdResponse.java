/*
 * Same envelope shape as SubscribeResponse (response, objname, status), with a TrackIdResponseObj
 * as its payload.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class TrackIdResponse implements Serializable {

    private TrackIdResponseObj response;
    private String objname;
    private Status status;

    public TrackIdResponseObj getResponse() {
        return response;
    }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }
}
