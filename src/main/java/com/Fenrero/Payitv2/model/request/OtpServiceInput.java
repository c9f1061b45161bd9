/*
 * Holds the mobile number and service code for an OTP request, each with a getter and a setter,
 * and both null until set.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class OtpServiceInput implements Serializable {
    private String mobilenumber;
    private String serviceCode;


    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getMobilenumber(){
        return mobilenumber;
    }
    public String getServiceCode(){
        return serviceCode;
    }
}
