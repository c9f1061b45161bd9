/*
 * Holds the service name, country code and user ID for a service-details query; all three are
 * strings that start null.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class GetServiceDetailsInput implements Serializable {

    private String servicename;

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    private String countrycode;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    private String userid;
}
