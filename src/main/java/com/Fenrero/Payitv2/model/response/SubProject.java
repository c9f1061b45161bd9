/*
 * Describes a sub-project by ID, name and description, with a translations list. There are no
 * setters, so values come only from the serialized form.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class SubProject implements  Serializable {
    private String  subProjectDesc, subProjectID, subProjectName;
    private ArrayList<Translations> translations;

    public String getSubProjectDesc() {
        return subProjectDesc;
    }

    public String getSubProjectID() {
        return subProjectID;
    }

    public String getSubProjectName() {
        return subProjectName;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }
}
