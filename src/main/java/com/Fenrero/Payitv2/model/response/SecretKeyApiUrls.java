/*
 * Holds one API entry as three strings, a type, an api value and a country code, each read through
 * a getter.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class SecretKeyApiUrls implements Serializable {
    private String type;

    private String api;

    private String countryCode;

    public String getType() {
        return type;
    }

    public String getApi() {
        return api;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
