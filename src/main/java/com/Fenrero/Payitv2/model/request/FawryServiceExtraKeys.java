package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.response.Translations;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An extra field a Fawry service asks for: the server sends its key, label and translations, and
 * the app sends it back with the value the user typed.
 */
public class FawryServiceExtraKeys implements Serializable {
    private String key;
    private String label;
    private ArrayList<Translations> translations;
    private String value;

    public String getLabel() {
        return label;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
