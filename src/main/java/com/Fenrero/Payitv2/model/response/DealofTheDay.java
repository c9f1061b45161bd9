/*
 * Describes one deal entry: type, title, description, prices and discount, quantity on sale, start
 * and end dates, two images, a reference, a link, a mobile number, translations, promo details and
 * a list of product outputs. Each accessor reads or writes one field directly. Prices, percentage,
 * quantity and dates are stored as text and never parsed or checked, so any format conversion
 * falls to the caller.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class DealofTheDay implements Serializable{
    private String dealType;
    private String description;
    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    private String mobileNumber;


    public String getDealType() {
        return dealType;
    }

    /**
     * Dates are plain strings; nothing checks that endDate comes after startDate.
     */
    public String getEndDate() {
        return endDate;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    /**
     * Returned as stored text; this class neither compares offerPrice with price nor derives
     * percentageOff from them, so the three can disagree.
     */
    public String getOfferPrice() {
        return offerPrice;
    }

    public String getOnSaleQuantity() {
        return onSaleQuantity;
    }

    public String getPercentageOff() {
        return percentageOff;
    }

    public String getPrice() {
        return price;
    }

    public String getReference() {
        return reference;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUrl() {
        return url;
    }
    public PromoResponseObj getPromoDetails() {
        return promoDetails;
    }

    /**
     * Returns the live list held by this deal, or null when it was never set.
     */
    public ArrayList<ProductDealDetailsObj.ProductOutPuts> getProductOutPuts() {
        return productOutPuts;
    }




    private String endDate;
    private String image1;
    private String image2;
    private String offerPrice;
    private String onSaleQuantity;
    private String percentageOff;
    private String price;
    private String reference;
    private String startDate;
    private String title;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }
    private ArrayList<Translations> translations;

    private String url;
    /**
     * Declared public, so code can assign promoDetails directly without setPromoDetails; both
     * routes write the same field.
     */
    public PromoResponseObj promoDetails;
    private ArrayList<ProductDealDetailsObj.ProductOutPuts> productOutPuts;

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOnSaleQuantity(String onSaleQuantity) {
        this.onSaleQuantity = onSaleQuantity;
    }

    public void setPercentageOff(String percentageOff) {
        this.percentageOff = percentageOff;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits to that list change
     * this deal.
     */
    public void setProductOutPuts(ArrayList<ProductDealDetailsObj.ProductOutPuts> productOutPuts) {
        this.productOutPuts = productOutPuts;
    }

    public void setPromoDetails(PromoResponseObj promoDetails) {
        this.promoDetails = promoDetails;
    }

    public void setTranslations(ArrayList<Translations> translations) {
        this.translations = translations;
    }
}
