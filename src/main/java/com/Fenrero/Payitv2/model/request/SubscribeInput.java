package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

/**
 * The user and the country and language they are moving away from.
 */
public class SubscribeInput implements Serializable {
    private String userid, oldCountryCode, oldLanguage;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setOldCountryCode(String oldCountryCode) {
        this.oldCountryCode = oldCountryCode;
    }

    public void setOldLanguage(String oldLanguage) {
        this.oldLanguage = oldLanguage;
    }
}
