/*
 * Read-only holder of a response's configuration values: a success note, text-area settings and
 * quantity settings, each stored as a String, plus a list of Translations. It has getters only,
 * and it implements Serializable so instances can be passed in serialized form.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class VsConfig implements Serializable {
    private String successNote;
    private String isTextAreaNeeded;
    private String quantityControlType;
    private String quantityType;
    private String textAreaText;
    private ArrayList<Translations> translations;

    public String getSuccessNote() {
        return successNote;
    }

    /**
     * The flag comes back as a String rather than a boolean, so callers must compare its text.
     */
    public String getIsTextAreaNeeded() {
        return isTextAreaNeeded;
    }

    public String getQuantityControlType() {
        return quantityControlType;
    }

    public String getQuantityType() {
        return quantityType;
    }

    public String getTextAreaText() {
        return textAreaText;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }
}
