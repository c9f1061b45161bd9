/*
 * Holds one accepted nationality; only code can be changed through setCode, while the name and
 * translations have no setters and keep whatever the object was built with.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A nationality the insurance service accepts: its code, name and translations.
 */
public class Nationalities implements Serializable {
    private String code;
    private String nationality;
    private ArrayList<Translations> translations;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNationality() {
        return nationality;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }
}
