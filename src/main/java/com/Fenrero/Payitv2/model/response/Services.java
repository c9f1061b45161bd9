/*
 * Models a selectable service entry: identity, display and promo fields, plus the chosen amount
 * and denomination with their currencies. Most fields are public and can be written directly, so
 * the getters are not the only access path. isSelected is the one value with a setter, which lets
 * list code toggle selection.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class Services implements Serializable {
    private boolean isSelected;

    /**
     * Public with no setter; callers assign it directly and read it back through getMobilenumber.
     */
    public String mobilenumber;

    public String amount;
    public String denomination;
    public String amountcur;
    public String denominationcur;
    public String quickpayserviceid;

    public String getAmount() {
        return amount;
    }
    public String getAmountcur() {
        return amountcur;
    }
    public ArrayListOffersGreetings getArs() {
        return ars;
    }
    public String getDenominationcur() {
        return denominationcur;
    }
    public String getMobilenumber() {
        return mobilenumber;
    }
    public String getQuickpayserviceid() {
        return quickpayserviceid;
    }
    public String getDenomination() {
        return denomination;
    }

    public String getServiceID() {
        return serviceID;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String serviceID, serviceCode, serviceLogo, serviceName, serviceDesc,
            serviceHelp, serviceType, serviceURL, isPromoAvailable;
    /**
     * No setter and no assignment here, so getEvents returns null unless the object was restored
     * with events already set.
     */
    private ArrayList<Events> events;
    Promos promo;
    /**
     * Created eagerly, so getArs returns a non-null object unless a caller assigns null to this
     * public field.
     */
    public ArrayListOffersGreetings ars=new ArrayListOffersGreetings();

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceLogo() {
        return serviceLogo;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceHelp() {
        return serviceHelp;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceURL() {
        return serviceURL;
    }

    public String getIsPromoAvailable() {
        return isPromoAvailable;
    }

    public ArrayList<Events> getEvents() {
        return events;
    }

    public Promos getPromo() {
        return promo;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    ArrayList<Translations> translations;

}
