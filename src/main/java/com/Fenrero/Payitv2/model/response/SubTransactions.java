/*
 * Holds the same sub-transaction fields as SubTransactionQuickPay, but as public capitalised
 * fields with a fixed serialVersionUID, and with translations reduced to a single string. Getters
 * and setters wrap the public fields, so writing a field directly and calling its setter have the
 * same effect.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class SubTransactions implements Serializable {

    /**
     * Fixing the version at 1L keeps earlier serialized instances readable after compatible edits
     * to the class. Changing it makes old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The fields are public and capitalised, so each setter's lower-case parameter differs from
     * its field and the assignment needs no "this". A parameter spelled exactly like the field
     * would shadow it, and the assignment would then do nothing.
     */
    public String Amount, Currency, Orderreference, PaymentChannelName, PaymentRef, ProcessDate,
            QuickPayTrackID, ServiceAmount, ServiceCurrency, ServiceMobileNumber,
            ServiceName, ServiceRef, Trackid, TransactionStatus, TransactionType,
            Useridentifier, UserMobileNumber, UserTranssationID, Translations;

    /**
     * QuickPayTrackID and Trackid are independent; setting one leaves the other unchanged.
     */
    public String getQuickPayTrackID() {
        return QuickPayTrackID;
    }

    public void setQuickPayTrackID(String quickPayTrackID) {
        QuickPayTrackID = quickPayTrackID;
    }

    public String getUserTranssationID() {
        return UserTranssationID;
    }

    public void setUserTranssationID(String userTranssationID) {
        UserTranssationID = userTranssationID;
    }

    public String getTrackid() {
        return Trackid;
    }

    public void setTrackid(String trackid) {
        Trackid = trackid;
    }

    public String getUseridentifier() {
        return Useridentifier;
    }

    public void setUseridentifier(String useridentifier) {
        Useridentifier = useridentifier;
    }

    /**
     * Amount and ServiceAmount, each with its own currency, are separate string pairs; nothing
     * here converts or compares them.
     */
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public String getServiceAmount() {
        return ServiceAmount;
    }

    public void setServiceAmount(String serviceAmount) {
        ServiceAmount = serviceAmount;
    }

    public String getServiceCurrency() {
        return ServiceCurrency;
    }

    public void setServiceCurrency(String serviceCurrency) {
        ServiceCurrency = serviceCurrency;
    }

    public String getProcessDate() {
        return ProcessDate;
    }

    public void setProcessDate(String processDate) {
        ProcessDate = processDate;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    public String getTransactionStatus() {
        return TransactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        TransactionStatus = transactionStatus;
    }

    public String getPaymentRef() {
        return PaymentRef;
    }

    public void setPaymentRef(String paymentRef) {
        PaymentRef = paymentRef;
    }

    public String getServiceRef() {
        return ServiceRef;
    }

    public void setServiceRef(String serviceRef) {
        ServiceRef = serviceRef;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public String getPaymentChannelName() {
        return PaymentChannelName;
    }

    public void setPaymentChannelName(String paymentChannelName) {
        PaymentChannelName = paymentChannelName;
    }

    public String getOrderreference() {
        return Orderreference;
    }

    public void setOrderreference(String orderreference) {
        Orderreference = orderreference;
    }

    public String getUserMobileNumber() {
        return UserMobileNumber;
    }

    public void setUserMobileNumber(String userMobileNumber) {
        UserMobileNumber = userMobileNumber;
    }

    public String getServiceMobileNumber() {
        return ServiceMobileNumber;
    }

    public void setServiceMobileNumber(String serviceMobileNumber) {
        ServiceMobileNumber = serviceMobileNumber;
    }

    /**
     * Returns one Translations string, unlike the list that SubTransactionQuickPay.getTranslations
     * returns, so callers expecting Translations objects cannot use this value directly.
     */
    public String getTranslations() {
        return Translations;
    }

    public void setTranslations(String translations) {
        Translations = translations;
    }

    /**
     * Static accessor for the constant; it always returns 1L and has no effect on serialization.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
