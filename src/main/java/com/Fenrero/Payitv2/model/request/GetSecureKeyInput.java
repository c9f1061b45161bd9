/*
 * Carries the environment number and app credentials for a secure-key request. env is a primitive
 * int, so it is 0 unless set.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class GetSecureKeyInput implements Serializable {


    public void setEnv(int env) {
        this.env = env;
    }

    public void setAppusername(String appusername) {
        this.appusername = appusername;
    }

    public void setApppassword(String apppassword) {
        this.apppassword = apppassword;
    }

    private int env;
    private String appusername;

    private String apppassword;
}
