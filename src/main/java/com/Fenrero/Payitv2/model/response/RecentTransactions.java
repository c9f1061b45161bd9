/*
 * Describes one past transaction: the service it used (ID, code, name, type, description, help
 * text, logo, URL, translations), amounts and currencies, denomination and its display form,
 * quantity, mobile number and date. A nested RepeatSubTransactions list holds sub-entries that
 * carry the service fields, amount and mobile number but no currency, denomination, quantity or
 * date. Only transactionDate has a setter, so it is the one field callers can rewrite on an
 * existing instance.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class RecentTransactions implements Serializable
{
    private String serviceURL;

    private String serviceDesc;

    private String amount;

    private ArrayList<RepeatSubTransactions> repeatSubTransactions;

    private String serviceCode;

    /**
     * Stored as text; setTransactionDate replaces it as given without any format check, so callers
     * can put back a reformatted date.
     */
    private String transactionDate;

    private String serviceHelp;

    private ArrayList<Translations> translations;

    private String serviceLogo;

    private String serviceType;

    private String serviceName;

    private String mobilenumber;

    private String serviceID;

    private String denomination;

    private String quanitiy;

    /**
     * serviceCurrency and currency are kept as separate strings and nothing here reconciles them.
     */
    private String serviceCurrency;

    private String currency;

    private String denominationDisplay;

    /**
     * Held next to amount with no link between the two; neither is computed from the other.
     */
    private String originalAmount;

    public String getDenomination() {
        return denomination;
    }

    public String getDenominationDisplay() {
        return denominationDisplay;
    }

    public String getCurrency() {
        return currency;
    }

    public String getServiceCurrency() {
        return serviceCurrency;
    }

    public String getQuanitiy() {
        return quanitiy;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getAmount() {
        return amount;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public ArrayList<RepeatSubTransactions> getRepeatSubTransactions() {
        return repeatSubTransactions;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceHelp() {
        return serviceHelp;
    }

    public String getServiceID() {
        return serviceID;
    }

    public String getServiceLogo() {
        return serviceLogo;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceURL() {
        return serviceURL;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

}
