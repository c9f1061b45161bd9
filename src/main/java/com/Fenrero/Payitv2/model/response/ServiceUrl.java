/*
 * Pairs a service URL with its translations list; both fields have getters only and stay null
 * unless restored by deserialization.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceUrl implements Serializable {

    private String ServiceURL;

    private ArrayList<Translations> Translations;

    public ArrayList<Translations> getTranslations() {
        return Translations;
    }

    public String getServiceURL() {
        return ServiceURL;
    }
}
