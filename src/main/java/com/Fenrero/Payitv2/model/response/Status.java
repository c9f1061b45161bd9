package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Status block of every reply: "0" is success, other codes are errors, with the description's
 * translations.
 */
public class Status implements Serializable {
    private String statuscode;
    private String statusdescription;
    private ArrayList<Translations> translations;

    public String getStatuscode() {
        return statuscode;
    }

    public String getStatusdescription() {
        return statusdescription;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }
}
