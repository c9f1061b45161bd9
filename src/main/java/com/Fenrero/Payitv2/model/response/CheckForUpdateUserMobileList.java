/*
 * Links a mobile number to a service code and name, with translations. The translations field is
 * package-private, so classes in this package can assign it directly.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckForUpdateUserMobileList implements Serializable {

    private String mobileNumber;
    private String serviceCode;
    private String serviceName;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    ArrayList<Translations> translations;
}
