/*
 * Envelope whose response is a list of HomeServices held directly rather than in a wrapper object,
 * alongside an object name and a Status; getters only.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetHomeServicesResponse implements Serializable {

    private ArrayList<HomeServices> response;
    private String objname;
    private Status status;

    public ArrayList<HomeServices> getResponse() {
        return response;
    }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }
}
