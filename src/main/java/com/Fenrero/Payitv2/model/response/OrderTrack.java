/*
 * Holds one read-only tracking entry for an order: order id, entry id, status text, status date,
 * creation time and expected delivery date. All are strings, so entries need parsing before they
 * can be ordered by date.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class OrderTrack implements Serializable {
private String statusDate;
private String orderId;
private String status;
private String createdOn;
private String expectedDeliveryDate;
private String orderTrackId;

    public String getCreatedOn() {
        return createdOn;
    }

    public String getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTrackId() {
        return orderTrackId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDate() {
        return statusDate;
    }
}
