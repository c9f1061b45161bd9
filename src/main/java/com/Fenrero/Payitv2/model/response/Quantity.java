package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One choice of a product list's quantities (an insurance policy type), with its translations.
 */
public class Quantity implements Serializable {
    private String denomination;
    private ArrayList<Translations> translations;
    boolean isSelected;

    public String getDenomination() {
        return denomination;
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
