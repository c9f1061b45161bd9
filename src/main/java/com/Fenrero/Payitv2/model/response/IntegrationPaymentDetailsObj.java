/*
 * Holds the read-only result of a payment-details lookup: status and description, customer name,
 * service type, balance, expiry, network type, and isEditable and isMSISDNreq flags. All fields
 * are strings, so balance needs parsing before arithmetic and the flags need string comparison. No
 * setters exist, so every field is null until populated from outside.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class IntegrationPaymentDetailsObj implements Serializable {
   private String status;
   private String customerName;
   private String statusDescription;
   private String serviceType;
   private String balance;
   private String isEditable;
   private String isMSISDNreq;
   private String expiry;
   private String networktype;

    public String getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getBalance() {
        return balance;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getIsEditable() {
        return isEditable;
    }

    public String getIsMSISDNreq() {
        return isMSISDNreq;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getNetworktype() {
        return networktype;
    }
}
