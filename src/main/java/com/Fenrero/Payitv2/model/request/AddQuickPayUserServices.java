/*
 * Holds the nine fields of one quick-pay user service as strings, each with a getter and setter
 * pair: service code, mobile number, amount, amount currency, denomination, its currency,
 * quick-pay service id, udid_id and user id. It has the same field set as
 * AddQuickPayUserServiecsInput but no constructor or method that takes that class. Moving values
 * between the two therefore means copying each field.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class AddQuickPayUserServices implements Serializable {
    /**
     * All values stay as the caller's text; nothing here checks that amount or denomination is
     * numeric or that a currency string matches its value.
     */
    private String servicecode,mobileNo,amount,amountcur,denomination,denominationcur,quickpayserviceid,udid_id,userid;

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

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getQuickpayserviceid() {
        return quickpayserviceid;
    }

    public void setQuickpayserviceid(String quickpayserviceid) {
        this.quickpayserviceid = quickpayserviceid;
    }

    public String getServicecode() {
        return servicecode;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public String getUdid_id() {
        return udid_id;
    }

    public void setUdid_id(String udid_id) {
        this.udid_id = udid_id;
    }

    public String getUserid() {
        return userid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
