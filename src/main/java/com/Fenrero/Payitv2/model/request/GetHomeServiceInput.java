/*
 * Carries the single app user name field for a home-service request, null until set.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class GetHomeServiceInput implements Serializable {
    private String appusernamename;

    public void setAppusernamename(String appusernamename) {
        this.appusernamename = appusernamename;
    }
}
