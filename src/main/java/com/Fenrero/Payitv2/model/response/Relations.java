/*
 * Holds one relation option for a picker: code, name and translations have no setters, so
 * isSelected is the only state the app changes after the object is built.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A family relation the insurance service accepts ("001" spouse, "002"/"003" children), with its
 * name and translations.
 */
public class Relations implements Serializable {
    private String code;
    private String relation;
    private ArrayList<Translations> translations;
    /**
     * Package-private, so code in this package can set it directly as well as through setSelected;
     * it starts false.
     */
    boolean isSelected;

    public String getCode() {
        return code;
    }

    public String getRelation() {
        return relation;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
