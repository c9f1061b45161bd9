/*
 * Holds a service code and message text with translations. servicecode and message are public and
 * also have setters, so direct writes and setter calls change the same value. translations is
 * private and read-only.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftCardResponseMessage implements Serializable {


    public String servicecode;
    public String message;
    private ArrayList<Translations> translations;

    public String getServicecode() {
        return servicecode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
