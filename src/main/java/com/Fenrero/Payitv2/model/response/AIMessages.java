/*
 * Holds messages tied to a service code, along with their translations. Nothing in the class
 * assigns the fields, so each getter returns null until they are filled from outside; getMessage
 * hands back the stored list itself.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AIMessages  implements Serializable {
    private String servicecode;
    private ArrayList<String> message;
    private List<Translations> translations;

    public String getServicecode() {
        return servicecode;
    }

    public List<String> getMessage() {
        return message;
    }


    public List<Translations> getTranslations() {
        return translations;
    }
}
