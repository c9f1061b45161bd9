/*
 * Describes one promotion as shown to a user: its ID, title, description, amounts, three slider
 * image URLs plus a plain image URL, translations and a PromoDetails list. It also names the
 * service the promotion belongs to, both as flat fields (serviceName, serviceType, serviceCode)
 * and as a nested ServiceData object. Every field is private and exposed only through a getter, so
 * nothing in the class changes an instance.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class Promos  implements Serializable
{
    private String info3;

    private String contentType;

    private String info2;

    /**
     * One of three slider image URLs kept side by side with slider2xUrl and slider3xUrl; the class
     * does not choose between them, so callers pick the one they need.
     */
    private String slider1xUrl;

    private String displayAmount;

    private String title;

    private ArrayList<PromoDetails> promoDetails;

    private String info1;

    /**
     * A string flag rather than a boolean, so callers read it by comparing its text.
     */
    private String isSingleOffer;

    private String serviceName;

    private String promoID;

    private ArrayList<Translations> translations;

    private String slider2xUrl;

    private String slider3xUrl;

    private String imageURL;

    private String placeHolder;

    private String isAdd;

    private String desc;

    private String offerValue;

    private String serviceType;

    /**
     * Nested service object held alongside the flat serviceName, serviceType and serviceCode
     * fields; nothing here keeps the two in step.
     */
    private ServiceData service;

    private String serviceCode;

    public String getPlaceHolder() {
        return placeHolder;
    }

    public String getIsAdd() {
        return isAdd;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSlider3xUrl() {
        return slider3xUrl;
    }

    public String getSlider2xUrl() {
        return slider2xUrl;
    }

    public String getSlider1xUrl() {
        return slider1xUrl;
    }

    public String getContentType ()
    {
        return contentType;
    }

    public String getDesc() {
        return desc;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getInfo1 ()
    {
        return info1;
    }

    public String getInfo2 ()
    {
        return info2;
    }

    public String getInfo3 ()
    {
        return info3;
    }

    public String getIsSingleOffer() {
        return isSingleOffer;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public ArrayList<PromoDetails> getPromoDetails ()
    {
        return promoDetails;
    }

    public String getPromoID() {
        return promoID;
    }

    public ServiceData getService() {
        return service;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Translations> getTranslations ()
    {
        return translations;
    }

}
