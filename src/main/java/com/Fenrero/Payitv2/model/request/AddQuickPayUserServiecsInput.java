/*
 * Input body for the add-quick-pay-user-services request, placed in the input field of
 * AddQuickPayUserServiecsRequest. It has nine string fields, running from service code and mobile
 * number through amounts, denominations and their currencies to quick-pay service id, udid_id and
 * user id. Each field has a getter and a setter that store and return the value unchanged, so null
 * or empty text passes through as given.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class AddQuickPayUserServiecsInput implements Serializable {
    /**
     * Amount and denomination each travel with a separate currency string, so a change of currency
     * means setting both the value and its matching cur field.
     */
    private String servicecode,mobileNo,amount,amountcur,denomination,denominationcur,quickpayserviceid,udid_id,userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUdid_id() {
        return udid_id;
    }

    public void setUdid_id(String udid_id) {
        this.udid_id = udid_id;
    }

    public String getServicecode() {
        return servicecode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountcur() {
        return amountcur;
    }

    public void setAmountcur(String amountcur) {
        this.amountcur = amountcur;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getDenominationcur() {
        return denominationcur;
    }

    public void setDenominationcur(String denominationcur) {
        this.denominationcur = denominationcur;
    }

    public String getQuickpayserviceid() {
        return quickpayserviceid;
    }

    public void setQuickpayserviceid(String quickpayserviceid) {
        this.quickpayserviceid = quickpayserviceid;
    }
}
