/*
 * Holds verification data for a service: lower and upper amount strings plus lists of
 * FawryServiceExtraKeys and BillingFeeTierList entries.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.response.BillingFeeTierList;

import java.io.Serializable;
import java.util.ArrayList;

public class FawryServiceverify implements Serializable {
    /**
     * Bounds are kept as text; nothing here parses them or checks that lower does not exceed
     * upper.
     */
    private String lowerAmnt,upperAmnt;
    private ArrayList<FawryServiceExtraKeys> fawryServiceExtraKeys;
    /**
     * This list is public, so it can be read or replaced directly; the setter stores the list
     * reference it is given.
     */
    public ArrayList<BillingFeeTierList> billingFeeTierList;

    public void setFawryServiceExtraKeys(ArrayList<FawryServiceExtraKeys> fawryServiceExtraKeys) {
        this.fawryServiceExtraKeys = fawryServiceExtraKeys;
    }

    public void setBillingFeeTierList(ArrayList<BillingFeeTierList> billingFeeTierList) {
        this.billingFeeTierList = billingFeeTierList;
    }

    public void setLowerAmnt(String lowerAmnt) {
        this.lowerAmnt = lowerAmnt;
    }

    public void setUpperAmnt(String upperAmnt) {
        this.upperAmnt = upperAmnt;
    }
}
