package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

/**
 * Asks for the user's transactions after lastid, for this device.
 */
public class GetUserTransactionsInput implements Serializable {
    private String userid, lastid, deviceid;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setLastid(String lastid) {
        this.lastid = lastid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }
}
