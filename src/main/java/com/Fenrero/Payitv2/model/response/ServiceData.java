/*
 * Describes one purchasable service with its identity, display text, amounts, promo data, configs,
 * translations and nested sub-services, so ServiceData objects can form a tree. categoryName,
 * segmentName and mobilenumber start as empty strings and ars starts as a new object, so their
 * getters return non-null values until a setter replaces them. Other fields stay null or false
 * until set, and a few have only a getter and are never assigned in this class.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceData implements Serializable {

    /**
     * Defaults to an empty string, so callers can compare or concatenate it without a null check;
     * setCategoryName(null) removes that guarantee.
     */
    private String categoryName="";
    /**
     * amount and displayAmount are separate fields: setAmount and setDisplayAmount each change
     * only their own, so the displayed value follows the raw amount only when both are set.
     */
    private String  amount, serviceCode, serviceDesc, serviceHelp,
            serviceID, serviceLogo, serviceName, serviceType, serviceURL, displayAmount;
    private String offerValue;
    /**
     * Children of the same type give a nested service tree. There is no setter, so code walking
     * the tree must handle a null list and stop at leaves whose list is null or empty.
     */
    private ArrayList<ServiceData> subServices;
    private String quantity;
    /**
     * Primitive flags default to false. The setters drop the "is" prefix, so the bean properties
     * are ogMoneyVoucher and giftingService.
     */
    private boolean isOgMoneyVoucher;
    private boolean isGiftingService;
    private String info1;
    private String info2;
    private String serviceCurrency;
    private String recommendedType;
    private String segmentName="";
    private String denominationDisplay;

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDenominationDisplay() {
        return denominationDisplay;
    }

    public void setDenominationDisplay(String denominationDisplay) {
        this.denominationDisplay = denominationDisplay;
    }

    public String getQuantity() {
        return quantity;
    }

    public boolean isOgMoneyVoucher() {
        return isOgMoneyVoucher;
    }

    public void setGiftingService(boolean giftingService) {
        isGiftingService = giftingService;
    }

    public void setOgMoneyVoucher(boolean ogMoneyVoucher) {
        isOgMoneyVoucher = ogMoneyVoucher;
    }

    public boolean isGiftingService() {
        return isGiftingService;
    }

    public String getServiceCurrency() {
        return serviceCurrency;
    }

    public String getRecommendedType() {
        return recommendedType;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public String getInfo1() {
        return info1;
    }

    /**
     * Defaults to an empty string like categoryName; the initializer runs at construction even
     * though the field is declared mid-class.
     */
    private String mobilenumber = "";

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public ArrayListOffersGreetings getArs() {
        return ars;
    }

    public void setArs(ArrayListOffersGreetings ars) {
        this.ars = ars;
    }

    /**
     * Public and created at construction, so getArs is non-null until setArs(null) or a direct
     * write. setArs stores the caller's object, not a copy.
     */
    public ArrayListOffersGreetings ars=new ArrayListOffersGreetings();
    public String getMobilenumber() {
        return mobilenumber;
    }
    public String getAmount() {
        return amount;
    }
    /**
     * isPromoAvailable and isLoginRequired are strings, not booleans; compare their text and treat
     * null as unset.
     */
    private String isPromoAvailable;
    /**
     * promo holds a single Promos and promoDetails holds a list; each has its own setter, and
     * nothing keeps the two in step.
     */
    private Promos promo;
    private ArrayList<PromoDetails> promoDetails;
    private String isLoginRequired;
    private String redirectURL;

    private ArrayList<Configs> configs;

    public Promos getPromo() {
        return promo;
    }
    public String getIsPromoAvailable() {
        return isPromoAvailable;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public ArrayList<Configs> getConfigs() {
        return configs;
    }

    public void setConfigs(ArrayList<Configs> configs) {
        this.configs = configs;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceHelp() {
        return serviceHelp;
    }

    public String getServiceID() {
        return serviceID;
    }

    public String getServiceLogo() {
        return serviceLogo;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceURL() {
        return serviceURL;
    }

    /**
     * Package-private, so classes in this package can read or replace the list without calling the
     * setter.
     */
    ArrayList<Translations> translations;
    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    public void setIsPromoAvailable(String isPromoAvailable) {
        this.isPromoAvailable = isPromoAvailable;
    }

    public void setPromo(Promos promo) {
        this.promo = promo;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceHelp(String serviceHelp) {
        this.serviceHelp = serviceHelp;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setServiceLogo(String serviceLogo) {
        this.serviceLogo = serviceLogo;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceURL(String serviceURL) {
        this.serviceURL = serviceURL;
    }



    public void setDisplayAmount(String s) {
        displayAmount = s;
    }

    public ArrayList<PromoDetails> getPromoDetails() {
        return promoDetails;
    }

    public void setPromoDetails(ArrayList<PromoDetails> promoDetails) {
        this.promoDetails = promoDetails;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public void setOfferValue(String offerValue) {
        this.offerValue = offerValue;
    }

    public String getIsLoginRequired() {
        return isLoginRequired;
    }

    public void setIsLoginRequired(String isLoginRequired) {
        this.isLoginRequired = isLoginRequired;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public void setTranslations(ArrayList<Translations> translations) {
        this.translations = translations;
    }

    /**
     * Returns the live list rather than a copy, so a caller that modifies it changes this object's
     * sub-services.
     */
    public ArrayList<ServiceData> getSubServices() {
        return subServices;
    }

    public String getInfo2() {
        return info2;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }
}
