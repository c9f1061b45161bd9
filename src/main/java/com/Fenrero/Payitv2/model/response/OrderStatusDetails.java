/*
 * Holds a read-only view of one order: the user, contact name, mobile and address, status,
 * amounts, payment reference, dates, device id, track id and order code, plus its OrderItems and
 * OrderTrack lists. Amounts and dates are strings, so callers parse them before arithmetic or
 * sorting.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderStatusDetails implements Serializable {
private String userIdentifier;
private String orderId;
private String mobileNumber;
private String contactName;
private String address;
/**
 * This is the order-level status. Each OrderItems and OrderTrack entry carries its own status
 * string, and nothing here links them.
 */
private String status ;
/**
 * actualAmount, discountAmount, deliveryCharges and finalAmount are stored separately. Nothing
 * here computes finalAmount from the others, so a displayed breakdown adds up only if the stored
 * values already do.
 */
private String actualAmount;
private String discountAmount;
private String deliveryCharges ;
private String finalAmount;
private String paymentReference;
private String orderDate;
private String updatedOn;
private String deviceID ;
private String trackId;
private String orderCode;
private ArrayList<OrderItems> items;
private ArrayList<OrderTrack> track;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getAddress() {
        return address;
    }

    public String getContactName() {
        return contactName;
    }

    public String getDeliveryCharges() {
        return deliveryCharges;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getFinalAmount() {
        return finalAmount;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentReference() {
        return paymentReference;
    }


    public String getStatus() {
        return status;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

    /**
     * Returns the stored list itself, which is null when never filled, so callers guard before
     * iterating.
     */
    public ArrayList<OrderItems> getItems() {
        return items;
    }

    /**
     * Likewise returns the stored list or null. Nothing here sorts the entries, so their order is
     * whatever was stored.
     */
    public ArrayList<OrderTrack> getTrack() {
        return track;
    }
}
