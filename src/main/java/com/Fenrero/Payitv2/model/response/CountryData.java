/*
 * Holds one country's settings from a countries response: codes, names, currency, dialing and flag
 * details, payment flags, translations, API URL entries and popup configurations. Every member
 * only reads or writes a field, with no checks or conversion, so callers get back exactly what was
 * stored. The class implements Serializable without declaring a serialVersionUID, so Java computes
 * one from the class shape. Adding or removing fields or public methods changes that value, and
 * copies serialized before the change no longer load.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class CountryData implements Serializable {

    private String contactUs;
    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getPopupConfigurations.
     */
    public void setPopupConfigurations(ArrayList<CheckForUpdatespopUpConfigurations> popupConfigurations) {
        this.popupConfigurations = popupConfigurations;
    }

    public ArrayList<CheckForUpdatespopUpConfigurations> getPopupConfigurations() {
        return popupConfigurations;
    }

    /**
     * No method here assigns contactUs, so it stays null unless the instance was filled by
     * deserialization.
     */
    public String getContactUs() {
         return contactUs;
       }
    private ArrayList<CheckForUpdatespopUpConfigurations> popupConfigurations;
    private String countryCode;

    private String countryName;
    private String createdDate;
    private String currencyCode;

    private String currencyName;
    /**
     * Primitive, so an id that was never set reads as 0 rather than null.
     */
    private int id ;
    /**
     * Starts as the empty string, so a new instance returns "" from getSelected until setSelected
     * changes it; every other reference field starts as null.
     */
    private String selected = "";

    private String iinfo2;
    private String info1;
    private String info4;

    /**
     * Flag-like values kept as String, so callers compare text instead of testing a boolean;
     * nothing here parses them.
     */
    private String isAmountEnabled;
    private String isCommissionMandatory;



    private String isd;

    /**
     * Primitive booleans default to false when never set.
     */
    private boolean isLoginRequiredForPayment;



    private boolean isOrderScanRequired;



    private String mcc;

    private boolean status;
    private ArrayList<Translations> translations;
    private ArrayList<SecretKeyApiUrls> apiUrls;
    private String flagPath;


    /**
     * Setters overwrite the field unconditionally; null or empty values are stored as given.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIinfo2(String iinfo2) {
        this.iinfo2 = iinfo2;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }



    public void setIsd(String isd) {
        this.isd = isd;
    }

    /**
     * The setter drops the "is" prefix while the field and getter keep it;
     * isLoginRequiredForPayment() reads the value back.
     */
    public void setLoginRequiredForPayment(boolean isLoginRequiredForPayment) {
        this.isLoginRequiredForPayment = isLoginRequiredForPayment;
    }

    /**
     * Assigns without this. because the parameter name differs from the field name.
     */
    public void setOrderScanRequired(boolean orderScanRequired) {
        isOrderScanRequired = orderScanRequired;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }



    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setInfo4(String info4) {
        this.info4 = info4;
    }
    public void setIsAmountEnabled(String isAmountEnabled) {
        this.isAmountEnabled = isAmountEnabled;
    }
    public void setIsCommissionMandatory(String isCommissionMandatory) {
        this.isCommissionMandatory = isCommissionMandatory;
    }

    /**
     * Like the other list setters, keeps the passed reference; null is accepted and later returned
     * by getTranslations.
     */
    public void setTranslations(ArrayList<Translations> translations) {
        this.translations = translations;
    }

    public void setApiUrls(ArrayList<SecretKeyApiUrls> apiUrls) {
        this.apiUrls = apiUrls;
    }



    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public int getId() {
        return id;
    }

    public String getIinfo2() {
        return iinfo2;
    }

    public String getInfo1() {
        return info1;
    }


    public String getIsd() {
        return isd;
    }

    public boolean isLoginRequiredForPayment() {
        return isLoginRequiredForPayment;
    }

    public boolean isOrderScanRequired() {
        return isOrderScanRequired;
    }

    public String getMcc() {
        return mcc;
    }



    public boolean isStatus() {
        return status;
    }

    public String getInfo4() {
        return info4;
    }
    public String getIsAmountEnabled() {
        return isAmountEnabled;
    }
    public String getIsCommissionMandatory() {
        return isCommissionMandatory;
    }
    /**
     * Returns the internal list, so a caller that adds or removes entries changes this object's
     * state.
     */
    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    public String getFlagPath() {
        return flagPath;
    }

    public ArrayList<SecretKeyApiUrls> getApiUrls() {
        return apiUrls;
    }

    public void setFlagPath(String flagPath) {
        this.flagPath = flagPath;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
