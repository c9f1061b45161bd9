/*
 * Account-details payload: balance, OTP-login flags and info, a URL, billing fee tiers, four info
 * strings, TID and TrackID, translations and a product list. It has only getters, so its values
 * come from deserialization.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetAccountDetailsResponseObj  implements Serializable {

    /**
     * Starts as the empty string, so a new instance reports "" rather than null for balance; TID
     * does the same, while every other field starts null.
     */
    private String balance = "";

    /**
     * The flag is returned as text, and callers must interpret the string themselves.
     */
    public String getShowOTPLogin() {
        return showOTPLogin;
    }

    public String getIsMobileAlreadyRegistered() {
        return isMobileAlreadyRegistered;
    }

    private String showOTPLogin;
    private String isMobileAlreadyRegistered;
    private Otplogininfo otplogininfo;

    public Otplogininfo getOtplogininfo() {
        return otplogininfo;
    }

    public String getUrl() {
        return url;
    }

    private String url;

    /**
     * Returns the stored list itself, or null when it was never set.
     */
    public ArrayList<BillingFeeTierList> getBillingFeeTierList() {
        return billingFeeTierList;
    }

    private ArrayList<BillingFeeTierList> billingFeeTierList;

    public String getBalance() {
        return balance;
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

    public String getTID() {
        return TID;
    }

    public String getTrackID() {
        return TrackID;
    }

    public ArrayList<Products> getProductList() {
        return productList;
    }


    private String info1;
    private String info2;
    private String info3;
    private String info4;
    private String TID = "";
    private String TrackID;

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    private ArrayList<Translations> translations;


    private ArrayList<Products> productList;
}
