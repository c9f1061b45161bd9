/*
 * Holds the shared request parameters that each request wrapper in this document carries in its
 * param field: user, language, device, push token, credentials, company, OS, date and country
 * code, all as plain strings. Values go in only through setters and there are no getters, so they
 * are read back only by serializing the fields themselves. Any field whose setter is never called
 * stays null.
 */
package com.Fenrero.Payitv2.model;

import java.io.Serializable;

public class Param implements Serializable {
    /**
     * All sixteen fields are declared in one statement, and only their setters below write them,
     * so a new field needs its own setter here.
     */
    private String userid,language,deviceinfo,fcmtoken,appusername,apppassword,username,password,deviceid,udid,udid_id,company,
            deviceuniqueid,appos,date,countrycode;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setDeviceinfo(String deviceinfo) {
        this.deviceinfo = deviceinfo;
    }

    public void setFcmtoken(String fcmtoken) {
        this.fcmtoken = fcmtoken;
    }

    public void setAppusername(String appusername) {
        this.appusername = appusername;
    }

    public void setApppassword(String apppassword) {
        this.apppassword = apppassword;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUdid_id(String udid_id) {
        this.udid_id = udid_id;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDeviceuniqueid(String deviceuniqueid) {
        this.deviceuniqueid = deviceuniqueid;
    }

    public void setAppos(String appos) {
        this.appos = appos;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }
}
