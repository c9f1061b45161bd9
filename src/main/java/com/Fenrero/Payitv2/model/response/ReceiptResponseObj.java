/*
 * Holds the full result of one payment as shown on a receipt: amounts (Amount, AmountWithoutCur,
 * DiscountAmount, TotalAmount, commissions and transaction charges), currency and denomination
 * with display forms, coupon, points and promotion data, payment and service status, the mobile
 * number, PINS and a list of ReceiptCommissions. Every value is a string or a list and nothing
 * here derives one from another, so totals, discounts and charges are taken as given. Every field
 * has a getter and none has a setter.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ReceiptResponseObj implements Serializable
{
    private String DiscountAmount;

    private String info1;

    private String Currency;

    private String Denomination;

    /**
     * Package-private rather than private, so other classes in this package can read or write it
     * directly as well as through its getter.
     */
    String OMPPointsRedeemed;

    private String CoupenValue;

    /**
     * ispromotion, IsReminder and isfavourite are strings rather than booleans, so callers compare
     * their text instead of testing them directly.
     */
    private String ispromotion;

    private String info3;

    private String IsReminder;

    private String OrderStatus;

    private ArrayList<ReceiptCommissions> ReceiptCommissions;

    private String Amount;

    private String ServiceCommission;

    private String DenominationDisplay;

    private String TotalAmount;

    private String info4;

    private String PaymentChannel;

    private String ServiceStatus;

    private String CoupenCode;

    private String Quantity;

    private String DenominationDisplayAr;

    private String PaymentStatus;

    private String userstatus;

    private String PaymentDate;

    private String PaymentCommission;

    private String TransactionCharges;

    private String isfavourite;

    /**
     * Public, so code anywhere can assign it directly even though the class has no setters.
     */
    public String PaymentServiceName;

    /**
     * Declared above its field; Java resolves fields regardless of order, so this compiles as
     * written.
     */
    public String getAmountWithoutCur() {
        return AmountWithoutCur;
    }

    private String AmountWithoutCur;

    private ArrayList<Pins> PINS;

    private String MobileNumber;

    private String info2;

    /**
     * Returns the stored list itself, so a caller that changes it changes this receipt's
     * commissions too.
     */
    public ArrayList<com.Fenrero.Payitv2.model.response.ReceiptCommissions> getReceiptCommissions() {
        return ReceiptCommissions;
    }

    public String getOMPPointsRedeemed() {
        return OMPPointsRedeemed;
    }

    public String getCoupenCode() {
        return CoupenCode;
    }

    public String getCoupenValue() {
        return CoupenValue;
    }

    public String getDenominationDisplayAr() {
        return DenominationDisplayAr;
    }

    public String getPaymentCommission() {
        return PaymentCommission;
    }

    public String getServiceCommission() {
        return ServiceCommission;
    }

    public String getTransactionCharges() {
        return TransactionCharges;
    }

    public String getQuantity() {
        return Quantity;
    }

    public String getDenominationDisplay() {
        return DenominationDisplay;
    }

    public String getDenomination() {
        return Denomination;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public String getIsfavourite() {
        return isfavourite;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getIsReminder() {
        return IsReminder;
    }

    public ArrayList<Pins> getPINS() {
        return PINS;
    }

    public String getAmount() {
        return Amount;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public String getInfo1() {
        return info1;
    }

    public String getInfo2() {
        return info2;
    }

    public String getInfo3() {
        return info3;
    }

    public String getInfo4() {
        return info4;
    }

    public String getIspromotion ()
    {
        return ispromotion;
    }

    public String getPaymentChannel() {
        return PaymentChannel;
    }

    public String getPaymentDate() {
        return PaymentDate;
    }

    public String getPaymentStatus() {
        return PaymentStatus;
    }

    public String getServiceStatus() {
        return ServiceStatus;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public String getUserstatus ()
    {
        return userstatus;
    }

    public String getPaymentServiceName() {
        return PaymentServiceName;
    }
}
