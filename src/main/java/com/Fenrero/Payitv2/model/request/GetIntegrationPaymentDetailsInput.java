/*
 * Carries the lookup input for integration payment details: mobile number, service code, country
 * code, serial, a second parameter and an input control value. All fields are strings that start
 * null.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class GetIntegrationPaymentDetailsInput implements Serializable {
    private String mobileNumber;
    private String serviceCode;
    private String countryCode;
    private String param2;

    public void setInputControl(String inputControl) {
        this.inputControl = inputControl;
    }

    /**
     * inputControl has a setter but no getter, unlike the other fields.
     */
    private String inputControl;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }


    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }


    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;

    }
    /**
     * The serial field is declared below its setter; the order of declarations does not affect
     * Java field access.
     */
    public void setSerial(String serial) {
        this.serial = serial;
    }

    private String serial;

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public String getMobileNumber(){
        return mobileNumber;
    }
    public String getServiceCode(){
        return serviceCode;
    }
    public String getCountryCode(){
        return countryCode;
    }
    public String getSerial(){
        return serial;
    }
    public String getParam2(){
        return param2;
    }

}
