/*
 * Holds one sub-entry of a RecentTransactions record: service ID, code, name, type, description,
 * help text, logo and URL, plus amount, mobile number and Translations. Every field is private
 * with a getter only, so the class never changes an entry. Unlike RecentTransactions it has no
 * date, currency, denomination or quantity fields and no nested list.
 */
package com.Fenrero.Payitv2.model.response;

import java.util.ArrayList;

import java.io.Serializable;

public class RepeatSubTransactions implements Serializable
{
    private String serviceURL;

    private String serviceDesc;

    private String amount;

    private String serviceCode;

    private String serviceHelp;

    private String serviceLogo;

    private String serviceType;

    private String serviceName;

    private String mobilenumber;

    private String serviceID;

    private ArrayList<Translations> translations;

    public String getAmount() {
        return amount;
    }

    public String getMobilenumber() {
        return mobilenumber;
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
