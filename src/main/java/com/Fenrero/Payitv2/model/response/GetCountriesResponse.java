/*
 * Envelope for a list of CountryData with a message, a Status, an object name and an info1 string.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetCountriesResponse  implements Serializable {


    /**
     * These four fields are public and can be read or assigned directly, bypassing the getters;
     * only response also has a setter.
     */
    public String message;
    public ArrayList<CountryData> response;
    public Status status;
    public String objname;
    private String info1;

    public String getMessage() {
        return message;
    }

    public ArrayList<CountryData> getResponse() {
        return response;
    }
    /**
     * Replaces the list reference, so the previous list is no longer held.
     */
    public void setResponse(ArrayList<CountryData> response) {
            this.response = response;
        }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }

    public String getInfo1() {
        return info1;
    }
}
