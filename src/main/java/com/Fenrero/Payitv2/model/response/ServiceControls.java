/*
 * Holds per-service control settings as strings: a commission and its message, four info slots,
 * flags for amount entry and mandatory commission, a keypad type and a translations list. It is
 * read-only; nothing in the class assigns any field.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceControls implements Serializable {

    private String commission;
    private String commissionMsg;
    private String info1;
    private String info2;
    private String info3;
    private String info4;
    /**
     * These flags are strings, not booleans, so callers compare the text themselves and must treat
     * null as a value that was never set.
     */
    private String isAmountEnabled;
    private String isCommissionMandatory;
    private String keyPadType;
    ArrayList<Translations> translations;

    public String getCommission() {
        return commission;
    }

    public String getCommissionMsg() {
        return commissionMsg;
    }

    public String getInfo1() {
        return info1;
    }

    public String getInfo2() {
        return info2;
    }

    public String getInfo3() {
        return info3;
    }

    public String getInfo4() {
        return info4;
    }

    public String getIsAmountEnabled() {
        return isAmountEnabled;
    }

    public String getIsCommissionMandatory() {
        return isCommissionMandatory;
    }

    public String getKeyPadType() {
        return keyPadType;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

}
