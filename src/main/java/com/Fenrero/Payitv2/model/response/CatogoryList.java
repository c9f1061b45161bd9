/*
 * Describes one category: its id, name, parent name, services, translations, a slider flag and a
 * circle id. Only getters exist. Until the fields are assigned, the boolean defaults to false,
 * circleId to 0, and the remaining fields to null.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class CatogoryList implements Serializable {
    private String categoryID;
    private String categoryName;
    private ArrayList<ServiceData> services;
    private boolean isSlider;
    private int circleId;
    private String parentCategoryName;

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<ServiceData> getServices() {
        return services;
    }

    public boolean isSlider() {
        return isSlider;
    }

    public int getCircleId() {
        return circleId;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    private ArrayList<Translations> translations;
}
