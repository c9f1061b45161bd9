/*
 * Input body of the add-quick-pay request, holding eleven strings: quantity, serial, service code,
 * mobile number, amount and denomination with their currencies, quick-pay service id, udid_id and
 * user id. It is write-only, and each setter stores its argument unchanged, with no parsing or
 * checks, so values such as amount stay in whatever text form the caller gives.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class AddQuickPayObj implements Serializable {
    private String quantity,Serial,servicecode,mobileNo,amount,amountcur,denomination,denominationcur
            ,quickpayserviceid,udid_id,userid;

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUdid_id(String udid_id) {
        this.udid_id = udid_id;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountcur(String amountcur) {
        this.amountcur = amountcur;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public void setDenominationcur(String denominationcur) {
        this.denominationcur = denominationcur;
    }

    public void setQuickpayserviceid(String quickpayserviceid) {
        this.quickpayserviceid = quickpayserviceid;
    }

    /**
     * Serial is the one capitalized field, so this setter assigns it without this.
     */
    public void setSerial(String serial) {
        Serial = serial;
    }
}
