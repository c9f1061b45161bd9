/*
 * Holds read-only extra text for a service: short and long information, a separate longInfoIOS
 * variant, a USSD code with its isUSSDApply flag, and per-language Translations. No setters exist,
 * so every field is null unless it is populated from outside.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetServiceMoreDetails implements Serializable {
 private String information;
 private String longInfo;
 private String longInfoIOS;
 private String ussdcode;
 /**
  * isUSSDApply is held as text, so callers must compare its string value rather than test it as a
  * boolean.
  */
 private String isUSSDApply;
 private ArrayList<Translations> translations;

    public String getInformation() {
        return information;
    }

    public String getIsUSSDApply() {
        return isUSSDApply;
    }

    public String getLongInfo() {
        return longInfo;
    }

    public String getLongInfoIOS() {
        return longInfoIOS;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    public String getUssdcode() {
        return ussdcode;
    }
}
