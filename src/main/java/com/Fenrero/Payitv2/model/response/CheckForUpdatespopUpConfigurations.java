/*
 * Describes one popup: its two image URLs, button and link-button texts and whether each shows,
 * whether it may be closed, a priority, display and popup types, start and end dates, and how
 * often it may recur. It can point to a category, general content, a registration, a KYC item or a
 * service, each through its own field. All values, including priority and counts, are strings, so
 * ordering or counting popups means the caller must parse them. Only getters exist.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckForUpdatespopUpConfigurations implements Serializable {

    private String imageEnURL;
    private String linkButtonText;
    private String allowClose;
    private String imageArURL;
    private String configurationId;
    private String buttonText;
    private String priority;
    private String startDate;
    private String showButton;
    private String occurrenceCount;
    private String endDate;
    /**
     * Spelled differently from occurrenceCount, and each getter keeps its field's spelling:
     * getOccuranceType and getOccurrenceCount.
     */
    private String occuranceType;
    private String popupDisplayType;
    private String showLinkButtonAction;
    private String showLinkButton;
    /**
     * category, general, registration and kyc are public and service is package-private, so these
     * can be assigned without a setter; each is null unless set.
     */
    public CatogoryList category;
    public General general;
    public Registration registration;
    public KYC kyc;
    ServiceData service;
    private String popupType;

    private ArrayList<Translations> translations;

    public String getPopupDisplayType() {
        return popupDisplayType;
    }

    public String getAllowClose() {
        return allowClose;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getImageArURL() {
        return imageArURL;
    }

    public String getImageEnURL() {
        return imageEnURL;
    }

    public String getLinkButtonText() {
        return linkButtonText;
    }

    public String getOccuranceType() {
        return occuranceType;
    }

    public String getOccurrenceCount() {
        return occurrenceCount;
    }

    public String getPopupType() {
        return popupType;
    }

    public String getPriority() {
        return priority;
    }

    public CatogoryList getCategory() {
        return category;
    }

    public KYC getKyc() {
        return kyc;
    }

    public General getGeneral() {
        return general;
    }

    public Registration getRegistration() {
        return registration;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    public ServiceData getService() {
        return service;
    }

    public String getShowButton() {
        return showButton;
    }

    public String getShowLinkButton() {
        return showLinkButton;
    }

    public String getShowLinkButtonAction() {
        return showLinkButtonAction;
    }

    public String getStartDate() {
        return startDate;
    }
}
