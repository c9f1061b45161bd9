/*
 * Mutable record of one sub-transaction: amounts, currencies, references, dates, status, user
 * identity and a translations list. Every field has a getter and a setter, so an instance can be
 * built up one field at a time. UserTransactions keeps a list of these.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class SubTransactionQuickPay implements Serializable {
    /**
     * All values, including amounts, dates and status, are strings, so callers must parse amount
     * and processDate themselves and handle null for any field never set. amount/currency and
     * serviceAmount/serviceCurrency are separate pairs that are never reconciled here; keep each
     * amount with its own currency.
     */
    private String amount, currency, orderreference, paymentChannelName, paymentRef, processDate, quickPayTrackID,
            serviceAmount, serviceCurrency, serviceMobileNumber, serviceName, serviceRef, trackid,
            transactionStatus, transactionType, useridentifier, userMobileNumber, userTranssationID;
    /**
     * setTranslations stores the caller's list by reference, so later changes to that list show
     * through getTranslations.
     */
    private ArrayList<Translations> translations;

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    public void setTranslations(ArrayList<Translations> translations) {
        this.translations = translations;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getOrderreference() {
        return orderreference;
    }

    /**
     * Field and accessors keep the lower-case spelling orderreference; renaming either one changes
     * the bean property name.
     */
    public void setOrderreference(String orderreference) {
        this.orderreference = orderreference;
    }

    public String getPaymentChannelName() {
        return paymentChannelName;
    }

    public void setPaymentChannelName(String paymentChannelName) {
        this.paymentChannelName = paymentChannelName;
    }

    public String getPaymentRef() {
        return paymentRef;
    }

    public void setPaymentRef(String paymentRef) {
        this.paymentRef = paymentRef;
    }

    public String getProcessDate() {
        return processDate;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    /**
     * quickPayTrackID and trackid are distinct fields; setting one never updates the other.
     */
    public String getQuickPayTrackID() {
        return quickPayTrackID;
    }

    public void setQuickPayTrackID(String quickPayTrackID) {
        this.quickPayTrackID = quickPayTrackID;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public String getServiceCurrency() {
        return serviceCurrency;
    }

    public void setServiceCurrency(String serviceCurrency) {
        this.serviceCurrency = serviceCurrency;
    }

    /**
     * serviceMobileNumber is separate from userMobileNumber below, and each is set independently.
     */
    public String getServiceMobileNumber() {
        return serviceMobileNumber;
    }

    public void setServiceMobileNumber(String serviceMobileNumber) {
        this.serviceMobileNumber = serviceMobileNumber;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceRef() {
        return serviceRef;
    }

    public void setServiceRef(String serviceRef) {
        this.serviceRef = serviceRef;
    }

    public String getTrackid() {
        return trackid;
    }

    public void setTrackid(String trackid) {
        this.trackid = trackid;
    }

    /**
     * Status is free text; nothing here limits it to a fixed set of values.
     */
    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getUseridentifier() {
        return useridentifier;
    }

    public void setUseridentifier(String useridentifier) {
        this.useridentifier = useridentifier;
    }

    public String getUserMobileNumber() {
        return userMobileNumber;
    }

    public void setUserMobileNumber(String userMobileNumber) {
        this.userMobileNumber = userMobileNumber;
    }

    /**
     * The accessor pair keeps the field's spelling userTranssationID, so the derived property name
     * matches it exactly.
     */
    public String getUserTranssationID() {
        return userTranssationID;
    }

    public void setUserTranssationID(String userTranssationID) {
        this.userTranssationID = userTranssationID;
    }
}
