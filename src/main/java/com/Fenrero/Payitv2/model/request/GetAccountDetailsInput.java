/*
 * Collects the input for an account lookup: the mobile numbers, service type and code,
 * verification flag and country, plus currency and service-specific payment details. Every field
 * is private and can only be assigned through its setter, because the class declares no getters.
 * Any field that is never set stays null.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;
import java.util.ArrayList;

public class GetAccountDetailsInput implements Serializable {

    private String mobilenumber;

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public void setServicetype(String servicetype) {
        this.servicetype = servicetype;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public void setLocalMobileNumber(String localMobileNumber) {
        this.localMobileNumber = localMobileNumber;
    }

    /**
     * The verified flag is kept as a string, not a boolean, so callers pass text.
     */
    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    private String servicetype;
    private String servicecode;
    private String localMobileNumber;
    private String isVerified;
    private String country;
    /**
     * The setter stores the caller's list reference, so later changes to that list show up here.
     */
    private ArrayList<FawryServiceExtraKeys> fawryServiceExtraKeys;
    private String fawryServicepaymentType;
    private String servicecurrency;
    private String fawryServiceTypeCode;

    public void setFawryServiceTypeCode(String fawryServiceTypeCode) {
        this.fawryServiceTypeCode = fawryServiceTypeCode;
    }

    public void setServicecurrency(String servicecurrency) {
        this.servicecurrency = servicecurrency;
    }

    public void setFawryServicepaymentType(String fawryServicepaymentType) {
        this.fawryServicepaymentType = fawryServicepaymentType;
    }

    public void setFawryServiceExtraKeys(ArrayList<FawryServiceExtraKeys> fawryServiceExtraKeys) {
        this.fawryServiceExtraKeys = fawryServiceExtraKeys;
    }
}
