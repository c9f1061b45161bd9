/*
 * Carries the result of an update check: user mobile numbers, support contacts, ad images and
 * links, update details, a PBInfo, wallet tokens, popup configurations, extra ads, feature flags
 * and translations. Most fields have getters only. isUpdate and allowMotomo also have setters, so
 * callers can change those two after the object is filled. Flags such as isUpdateAvailable and
 * isChatBootEnabled are strings, so callers compare text rather than test a boolean.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckForUpdateResponseObj implements Serializable {
    private ArrayList<CheckForUpdateUserMobileList> userMobilesList;
    private String udiD_ID;
    private String isUpdateAvailable;
    private String support;
    private String whatsppsupport;
    private String adImage;
    private String adURL;
    private CheckForUpdateUpdates updates;
    private String companyName;
    /**
     * Starts as an empty string, unlike the other fields, so getIsUpdate returns "" rather than
     * null until a value is set; calling setIsUpdate(null) brings null back.
     */
    private String isUpdate = "";
    private String supportemail;
    private String putMainImage;
    private ArrayList<CheckForUpdateOtherAds> otherAds;
    private PBInfo pbInfo;
    private String allowMotomo;
    private String isChatBootEnabled;
    private WalletTokens walletTokens;
    /**
     * Public as well as exposed through getPopupConfigurations, so it can be read or replaced
     * directly.
     */
    public ArrayList<CheckForUpdatespopUpConfigurations> popupConfigurations;
    private List<Translations> translations;

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public String getAllowMotomo() {
        return allowMotomo;
    }

    public void setAllowMotomo(String allowMotomo) {
        this.allowMotomo = allowMotomo;
    }

    public String getIsChatBootEnabled() {
        return isChatBootEnabled;
    }

    public WalletTokens getWalletTokens() {
        return walletTokens;
    }

    public String getSupportemail() {
        return supportemail;
    }

    public ArrayList<CheckForUpdatespopUpConfigurations> getPopupConfigurations() {
        return popupConfigurations;
    }

    public PBInfo getPbInfo() {
        return pbInfo;
    }

    public String getPutMainImage() {
        return putMainImage;
    }

    public ArrayList<CheckForUpdateOtherAds> getOtherAds() {
        return otherAds;
    }

    public CheckForUpdateUpdates getUpdates() {
        return updates;
    }

    public ArrayList<CheckForUpdateUserMobileList> getUserMobilesList() {
        return userMobilesList;
    }

    public String getUdiD_ID() {
        return udiD_ID;
    }

    public String getIsUpdateAvailable() {
        return isUpdateAvailable;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<Translations> getTranslations() {
        return translations;
    }

    public String getSupport() {
        return support;
    }

    public String getWhatsppsupport() {
        return whatsppsupport;
    }

    public String getAdImage() {
        return adImage;
    }

    public String getAdURL() {
        return adURL;
    }
}
