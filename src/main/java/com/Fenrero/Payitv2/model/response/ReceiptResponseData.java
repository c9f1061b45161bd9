/*
 * Gathers the parts of a receipt reply: ReceiptDetails, OrderStatusDetails, ReminderDetails,
 * ServiceData, a Playable and a userReminder string. Each is private with a getter only, and any
 * part left unset stays null, so callers should check before dereferencing.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class ReceiptResponseData implements Serializable {
    private ReceiptDetails recieptDetails;

    private OrderStatusDetails orderStatusDetails;

    private String userReminder;

    private Playable playable;

    private ServiceData service;

    private ReminderDetails reminderDetails;

    public Playable getPlayable() {
        return playable;
    }

    public String getUserReminder() {
        return userReminder;
    }

    public OrderStatusDetails getOrderStatusDetails() {
        return orderStatusDetails;
    }

    public ReceiptDetails getRecieptDetails() {
        return recieptDetails;
    }

    public ReminderDetails getReminderDetails() {
        return reminderDetails;
    }

    public ServiceData getService() {
        return service;
    }
}
