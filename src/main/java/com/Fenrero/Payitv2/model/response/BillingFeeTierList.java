/*
 * Describes one billing fee tier: a currency code, start and expiry dates, lower and upper amount
 * bounds, a fixed amount, a percentage with its own minimum and maximum, and whether fees are
 * embedded. Every value is a String with a plain getter and setter. Nothing here parses amounts,
 * checks that lowerAmt is below upperAmt, or computes a fee; lowerAmt "100" with upperAmt "50" is
 * stored without complaint. Any fee calculation has to convert these strings itself.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class BillingFeeTierList implements Serializable {
    private String curCode;
    private String expiryDate;
    private String fixedAmt;
    private String isEmbeddedFees;
    private String lowerAmt;
    /**
     * The percentage's own bounds are kept apart from lowerAmt and upperAmt, and no method here
     * relates the four values.
     */
    private String percentMaxAmt;
    private String percentMinAmt;
    private String percentValue;
    private String startDate;
    private String upperAmt;

    public String getCurCode() {
        return curCode;
    }

    public void setCurCode(String curCode) {
        this.curCode = curCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getFixedAmt() {
        return fixedAmt;
    }

    public void setFixedAmt(String fixedAmt) {
        this.fixedAmt = fixedAmt;
    }

    public String getIsEmbeddedFees() {
        return isEmbeddedFees;
    }

    public void setIsEmbeddedFees(String isEmbeddedFees) {
        this.isEmbeddedFees = isEmbeddedFees;
    }

    public String getLowerAmt() {
        return lowerAmt;
    }

    public void setLowerAmt(String lowerAmt) {
        this.lowerAmt = lowerAmt;
    }

    public String getPercentMaxAmt() {
        return percentMaxAmt;
    }

    public void setPercentMaxAmt(String percentMaxAmt) {
        this.percentMaxAmt = percentMaxAmt;
    }

    public String getPercentMinAmt() {
        return percentMinAmt;
    }

    public void setPercentMinAmt(String percentMinAmt) {
        this.percentMinAmt = percentMinAmt;
    }

    public String getPercentValue() {
        return percentValue;
    }

    public void setPercentValue(String percentValue) {
        this.percentValue = percentValue;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getUpperAmt() {
        return upperAmt;
    }

    public void setUpperAmt(String upperAmt) {
        this.upperAmt = upperAmt;
    }
}
