/*
 * Describes one payable service: category name and type, service ID, type code, name, description
 * and account label, logo, biller and bill type names, payment type, extra keys and translations.
 * Every accessor copies a value in or out with no validation. The extra keys use a type from the
 * request package, so this response model shares that class with request code.
 */
package com.Fenrero.Payitv2.model.response;

import com.Fenrero.Payitv2.model.request.FawryServiceExtraKeys;

import java.io.Serializable;
import java.util.ArrayList;

public class FawryServicesModel implements Serializable {

    /**
     * Holds the list reference passed to setFawryServiceExtraKeys; the getter hands back that same
     * list.
     */
    private ArrayList<FawryServiceExtraKeys> fawryServiceExtraKeys;
    private String fawryCategroyName;
    private String fawryCategroyType;
    private String fawryServiceID;
    private String fawryServiceTypeAcctLabel;
    private String fawryServiceTypeCode;
    private String fawryServiceTypeDescription;
    private String fawryServiceTypeName;
    private String fawryServiceLogo;
    /**
     * These two fields start with a capital letter, unlike the rest. Renaming them changes the
     * class's serialized form, so copies serialized earlier would no longer restore them.
     */
    private String FawryServiceBillerName;
    private String FawryServiceBillTypeName;
    private String paymentType;

    public ArrayList<FawryServiceExtraKeys> getFawryServiceExtraKeys() {
        return fawryServiceExtraKeys;
    }

    public void setFawryServiceExtraKeys(ArrayList<FawryServiceExtraKeys> fawryServiceExtraKeys) {
        this.fawryServiceExtraKeys = fawryServiceExtraKeys;
    }

    public String getFawryCategroyName() {
        return fawryCategroyName;
    }

    public void setFawryCategroyName(String fawryCategroyName) {
        this.fawryCategroyName = fawryCategroyName;
    }

    public String getFawryCategroyType() {
        return fawryCategroyType;
    }

    public void setFawryCategroyType(String fawryCategroyType) {
        this.fawryCategroyType = fawryCategroyType;
    }

    public String getFawryServiceID() {
        return fawryServiceID;
    }

    public void setFawryServiceID(String fawryServiceID) {
        this.fawryServiceID = fawryServiceID;
    }

    public String getFawryServiceTypeAcctLabel() {
        return fawryServiceTypeAcctLabel;
    }

    public void setFawryServiceTypeAcctLabel(String fawryServiceTypeAcctLabel) {
        this.fawryServiceTypeAcctLabel = fawryServiceTypeAcctLabel;
    }

    public String getFawryServiceTypeCode() {
        return fawryServiceTypeCode;
    }

    public void setFawryServiceTypeCode(String fawryServiceTypeCode) {
        this.fawryServiceTypeCode = fawryServiceTypeCode;
    }

    public String getFawryServiceTypeDescription() {
        return fawryServiceTypeDescription;
    }

    public void setFawryServiceTypeDescription(String fawryServiceTypeDescription) {
        this.fawryServiceTypeDescription = fawryServiceTypeDescription;
    }

    public String getFawryServiceTypeName() {
        return fawryServiceTypeName;
    }

    public void setFawryServiceTypeName(String fawryServiceTypeName) {
        this.fawryServiceTypeName = fawryServiceTypeName;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    public void setTranslations(ArrayList<Translations> translations) {
        this.translations = translations;
    }

    /**
     * Package-private rather than private, so other classes in this package can read or replace
     * the list without going through the accessors.
     */
    ArrayList<Translations> translations;

    public String getFawryServiceLogo() {
        return fawryServiceLogo;
    }

    /**
     * Assigns the capitalised field directly; this. isn't needed because the parameter name
     * differs in case.
     */
    public void setFawryServiceBillerName(String fawryServiceBillerName) {
        FawryServiceBillerName = fawryServiceBillerName;
    }

    public void setFawryServiceBillTypeName(String fawryServiceBillTypeName) {
        FawryServiceBillTypeName = fawryServiceBillTypeName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getFawryServiceBillerName() {
        return FawryServiceBillerName;
    }

    public String getFawryServiceBillTypeName() {
        return FawryServiceBillTypeName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setFawryServiceLogo(String fawryServiceLogo) {
        this.fawryServiceLogo = fawryServiceLogo;
    }
}
