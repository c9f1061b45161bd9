package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

/**
 * Asks for a page of the customer's orders: quantity entries after counter, of the given order and
 * reminder types.
 */
public class GetCustomerOrderInput implements Serializable {
    private String mobileNumber, counter, quantity, type, reminderType, userid;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
