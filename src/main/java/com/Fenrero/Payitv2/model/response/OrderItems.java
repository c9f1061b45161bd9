/*
 * Holds one read-only line of an order: product code, name, title, description and variant id, two
 * image strings, price, offer price, percentage off, currency, quantity, status, track id,
 * creation date, maximum delivery days, and order and item ids. Every value is a string, so
 * prices, quantity and delivery days need parsing before any arithmetic, and none is computed from
 * another here.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class OrderItems implements Serializable {
private String image1;
private String image2;
private String percentageOff;
/**
 * offerPrice, price and percentageOff are stored independently. Nothing here checks that one
 * follows from the other two, so they can disagree.
 */
private String offerPrice;
private String price;
private String productCode;
private String title;
private String description;
private String createdOn;
private String maxDeliveryDays;
private String orderId;
private String orederItemId;
private String productName;
private String currency;
private String productVariantId;
private String quantity;
private String status;
/**
 * A trackId is kept on each item as well as on OrderStatusDetails, and nothing here keeps the two
 * in step.
 */
private String trackId;

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getPercentageOff() {
        return percentageOff;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getMaxDeliveryDays() {
        return maxDeliveryDays;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrederItemId() {
        return orederItemId;
    }

    public String getProductName() {
        return productName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getProductVariantId() {
        return productVariantId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getStatus() {
        return status;
    }

    public String getTrackId() {
        return trackId;
    }
}
