/*
 * Write-only input for the update check, carrying a version number and the fcmtoken as strings.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class CheckForUpdateInput implements Serializable {
    private String versionno,fcmtoken;

    public void setVersionno(String versionno) {
        this.versionno = versionno;
    }

    public void setFcmtoken(String fcmtoken) {
        this.fcmtoken = fcmtoken;
    }
}
