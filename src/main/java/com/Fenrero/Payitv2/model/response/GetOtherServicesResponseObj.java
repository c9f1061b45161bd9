/*
 * Shaped like an envelope: a Catogories payload with an object name and a Status. It has getters
 * only, so its fields are null until deserialization sets them.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class GetOtherServicesResponseObj implements Serializable {

    private Catogories response;

    public Catogories getResponse() {
        return response;
    }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }

    private String objname;
    private Status status;
}
