/*
 * Collects the details of one service verification as a mutable, serializable object that callers
 * fill through setters before placing it in VerifyServiceDetailsRequest. Every value is held as a
 * String and stored exactly as passed, including amounts, quantities and charges, with no parsing
 * or checks. The only default is on analyticsInfo. The class has no getters, so apart from its two
 * public fields the data can be read only by code that reaches the fields directly, such as
 * field-based serialization. Setters may be called in any order and any number of times, and the
 * last call wins.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;
import java.util.ArrayList;

public class VerifyServiceDetailsInput implements Serializable {

   /**
    * Amounts stay text: passing 10.50 as "10.50" stores that exact string. Null, an empty string
    * or non-numeric text is accepted just as readily.
    */
   private String amount;
   private String cid;
   /**
    * Public as well as settable, so code may read or assign it directly without the setter; both
    * routes write the same field.
    */
   public FawryServiceverify fawryserviceverify;
   private String countrycode;
   private String denomination;
   private String info1;
   private String info2;
   private String localmobileno;
   private String mobileno;
   private String paymentchannelcode;
   private String promotionid;
   private String quantity;
   private String rlink;
   private String servicecode;
   private String trackid;
   private String useridentifier;
   private String serviceCharge;
   private String userEmail;
   private String name;
   private String serviceName;
   /**
    * Starts as an empty string rather than null, so an object whose setter is never called still
    * carries a non-null value here; calling setAnalyticsInfo(null) replaces that default with
    * null.
    */
   private String analyticsInfo = "";
   private String originalAmount;
   private String projectName;
   private String projectNameAr;
   private String subProjectName;
   private String subProjectNameAr;
   private String denominationDisplay;
   private String successNote;
   private String successNoteAr;
   /**
    * These two names start with a capital letter, unlike the other fields, so their setters can
    * assign them without this. because the parameter names differ only in case.
    */
   private String WalletAppUsername;
   private String WalletAppPassword;
   private String reflabel;
   private String textarea;
   private GiftCardDetails giftCardDetails;

    public void setGiftCardDetails(GiftCardDetails giftCardDetails) {
        this.giftCardDetails = giftCardDetails;
    }

    public void setFawryserviceverify(FawryServiceverify fawryserviceverify) {
        this.fawryserviceverify = fawryserviceverify;
    }

    public void setAnalyticsInfo(String analyticsInfo) {
        this.analyticsInfo = analyticsInfo;
    }

    /**
     * Writes the Serial field declared just below; Java lets a method use a field declared later
     * in the class body.
     */
    public void setSerial(String serial) {
        Serial = serial;
    }

    private String Serial;
   /**
    * Public like fawryserviceverify, so it can be set here directly or through
    * setInsuranceDetails.
    */
   public InsuranceDetails insuranceDetails;
   private String servicetype;
   private String currency;
   private String transCurrency;
   private String withdiscountamount;
   private String denominationDisplayAr;

   public void setTransCurrency(String transCurrency) {
        this.transCurrency = transCurrency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setInsuranceDetails(InsuranceDetails insuranceDetails) {
        this.insuranceDetails = insuranceDetails;
    }

    public void setDenominationDisplayAr(String denominationDisplayAr) {
        this.denominationDisplayAr = denominationDisplayAr;
    }

    public void setTextarea(String textarea) {
        this.textarea = textarea;
    }

    public void setReflabel(String reflabel) {
        this.reflabel = reflabel;
    }

    public void setServicetype(String servicetype) {
        this.servicetype = servicetype;
    }

    public void setWalletAppUsername(String walletAppUsername) {
        WalletAppUsername = walletAppUsername;
    }


    public void setWalletAppPassword(String walletAppPassword) {
        WalletAppPassword = walletAppPassword;
    }

    /**
     * Keeps the caller's list itself, not a copy, so changes the caller makes to that list after
     * setQuickVerify are seen through this field.
     */
    private ArrayList<QuickVerify> quickVerify;

    public void setQuickVerify(ArrayList<QuickVerify> quickVerify) {
        this.quickVerify = quickVerify;
    }

    public void setSuccessNote(String successNote) {
        this.successNote = successNote;
    }

    public void setSuccessNoteAr(String successNoteAr) {
        this.successNoteAr = successNoteAr;
    }

    public void setSubProjectName(String subProjectName) {
        this.subProjectName = subProjectName;
    }

    public void setSubProjectNameAr(String subProjectNameAr) {
        this.subProjectNameAr = subProjectNameAr;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectNameAr(String projectNameAr) {
        this.projectNameAr = projectNameAr;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setDenominationDisplay(String denominationDisplay) {
        this.denominationDisplay = denominationDisplay;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    public void setLocalmobileno(String localmobileno) {
        this.localmobileno = localmobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public void setPaymentchannelcode(String paymentchannelcode) {
        this.paymentchannelcode = paymentchannelcode;
    }

    public void setPromotionid(String promotionid) {
        this.promotionid = promotionid;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRlink(String rlink) {
        this.rlink = rlink;
    }

    public void setServicecode(String servicecode) {
        this.servicecode = servicecode;
    }

    public void setTrackid(String trackid) {
        this.trackid = trackid;
    }

    public void setUseridentifier(String useridentifier) {
        this.useridentifier = useridentifier;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    /**
     * Stored alongside amount and originalAmount with no link between them; nothing here computes
     * one from another.
     */
    public void setWithdiscountamount(String withdiscountamount) {
        this.withdiscountamount = withdiscountamount;
    }
}
