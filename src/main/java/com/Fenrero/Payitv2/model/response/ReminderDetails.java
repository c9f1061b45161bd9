/*
 * Describes one payment reminder: its ID, service code, mobile number, amount, status, user
 * identifier and device ID. All seven are private strings exposed only through getters, so the
 * class never changes them.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class ReminderDetails implements Serializable
{
    private String mobilenumber;

    /**
     * Text, not a number, so callers must parse it before use.
     */
    private String amount;

    private String reminderid;

    private String servicecode;

    private String useridentifier;

    private String status;

    private String deviceid;

    public String getAmount() {
        return amount;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getReminderid() {
        return reminderid;
    }

    public String getServicecode() {
        return servicecode;
    }

    public String getStatus() {
        return status;
    }

    public String getUseridentifier() {
        return useridentifier;
    }



}
