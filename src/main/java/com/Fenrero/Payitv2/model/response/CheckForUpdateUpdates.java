/*
 * Describes an available app update: whether it is mandatory, its version number, app link and
 * description, all held as strings and read through getters.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class CheckForUpdateUpdates implements Serializable {

    private String isMandatory;
    private String versionNo;
    private String appLink;
    private String updateDesc;

    public String getAppLink() {
        return appLink;
    }

    public String getIsMandatory() {
        return isMandatory;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public String getVersionNo() {
        return versionNo;
    }
}
