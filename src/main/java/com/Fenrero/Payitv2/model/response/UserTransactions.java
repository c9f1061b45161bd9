/*
 * Records one user transaction: amounts with currencies, service identity, references, status,
 * dates, payment channel, purchase flags, translations and a list of SubTransactionQuickPay
 * entries for its parts. The core string fields have setters. originalAmount, info1, serviceType,
 * serviceLogo, serviceDesc, transactionid, translations and most boolean flags have only getters
 * and are never assigned here. They therefore hold null or false unless restored by
 * deserialization or, for isReceipt, written directly.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class UserTransactions implements Serializable {
    /**
     * All amounts and dates are strings. amount pairs with currency and serviceAmount with
     * serviceCurrency, while originalAmount has no currency field of its own; nothing here
     * converts between them.
     */
    private String amount, currency, serviceCode, serviceName, serviceDesc, trackid,
            transactionStatus, transactionType, useridentifier, transactionid, serviceRef, mobileNumber,
            orderreference, paymentChannelCode,
            paymentChannelName, paymentRef, processDate, serviceAmount, serviceCurrency;
    /**
     * Public, so it can be set directly even though only the isReceipt getter is declared; it
     * defaults to false.
     */
    public boolean isReceipt;

    public String getOriginalAmount() {
        return originalAmount;
    }

    private String originalAmount;

    public String getIsrepeat() {
        return isrepeat;
    }

    public void setIsrepeat(String isrepeat) {
        this.isrepeat = isrepeat;
    }

    /**
     * isrepeat is a string, not a boolean, with both a getter and a setter; it is null until set.
     */
    private String isrepeat;

    public boolean isBuyForOthers() {
        return isBuyForOthers;
    }

    /**
     * The buy-for flags are independent booleans. Nothing here keeps them exclusive, so both can
     * be true or both false.
     */
    private boolean isBuyForOthers;
    private boolean isBuyForMySelf;
    private boolean isOgMoneyVoucher;
    private boolean isGiftingService;


    public String getInfo1() {
        return info1;
    }

    private String info1;

    public String getServiceType() {
        return serviceType;
    }

    private String serviceType;

    /**
     * Holds the parts of this transaction. setSubTransactions stores the list by reference, so
     * getSubTransactions returns that same list, or null until one is set.
     */
    private ArrayList<SubTransactionQuickPay> subTransactions;
    private String quantity;
    private String denominationDisplay;
    private ArrayList<Translations> translations;

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    public String getDenominationDisplay() {
        return denominationDisplay;
    }

    public boolean isOgMoneyVoucher() {
        return isOgMoneyVoucher;
    }

    public boolean isGiftingService() {
        return isGiftingService;
    }

    public boolean isBuyForMySelf() {
        return isBuyForMySelf;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public ArrayList<SubTransactionQuickPay> getSubTransactions() {
        return subTransactions;
    }

    public void setSubTransactions(ArrayList<SubTransactionQuickPay> subTransactions) {
        this.subTransactions = subTransactions;
    }

    public String getServiceRef() {
        return serviceRef;
    }

    public void setServiceRef(String serviceRef) {
        this.serviceRef = serviceRef;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Reads the public isReceipt field, so a direct write to that field changes what this returns.
     */
    public boolean isReceipt() {
        return isReceipt;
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

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }



    public String getTrackid() {
        return trackid;
    }

    public void setTrackid(String trackid) {
        this.trackid = trackid;
    }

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

    /**
     * A single mobileNumber here, unlike the separate service and user numbers kept on each
     * sub-transaction.
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getOrderreference() {
        return orderreference;
    }

    public void setOrderreference(String orderreference) {
        this.orderreference = orderreference;
    }

    /**
     * paymentChannelCode and paymentChannelName are set independently; nothing keeps the code and
     * the name consistent.
     */
    public String getPaymentChannelCode() {
        return paymentChannelCode;
    }

    public void setPaymentChannelCode(String paymentChannelCode) {
        this.paymentChannelCode = paymentChannelCode;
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

    public String getServiceLogo() {
        return serviceLogo;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    private String serviceLogo;
    /**
     * transactionid is read-only here and separate from trackid and the references set above.
     */
    public String getTransactionid() {
        return transactionid;
    }
}
