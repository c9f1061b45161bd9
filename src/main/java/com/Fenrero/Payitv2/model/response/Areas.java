/*
 * Pairs a code with its display text and a list of translations. The getters return the stored
 * references, including the list itself, without copying.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class Areas implements Serializable {
    private String code;
    private String text;
    private ArrayList<Translations> translations;

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }
}
