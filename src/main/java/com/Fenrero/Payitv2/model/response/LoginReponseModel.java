/*
 * Holds read-only profile and wallet values for a logged-in user: names, ids, account number,
 * contact details, wallet balance and code, country and currency codes, KYC strings, a
 * SecurityStamp, and the nbf, exp, iss and aud strings. Every field is a String with only a
 * getter, so each is null unless filled from outside these methods.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class LoginReponseModel implements Serializable {

    /**
     * kyccompleted and profilekyc are separate strings, and nothing here derives one from the
     * other.
     */
    private String kyccompleted;
    private String profilekyc;
    private String firstname;
    private String lastname;
    private String profileImage;
    /**
     * nbf, exp, iss and aud are kept as raw strings, with no parsing or validation here.
     */
    private String nbf;
    private String exp;
    private String iss;
    private String aud;

    private String userid;
    private String profileid;
    private String accountNumber;
    /**
     * Stored on its own and not built from firstname and lastname, so the values can disagree.
     */
    private String fullname;
    private String mobile;
    private String email;
    /**
     * Held as text, so arithmetic on it needs parsing. Nothing here refreshes it after the object
     * is filled.
     */
    private String walletbalance;
    private String countrycode;
    private String currency;
    private String walletCode;
    /**
     * This name starts with an uppercase letter, unlike the other fields, so any code that refers
     * to it by name must use that exact spelling.
     */
    private String SecurityStamp;
    private String countryisdcode;

    public String getKyccompleted() {
        return kyccompleted;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getProfilekyc() {
        return profilekyc;
    }

    public String getNbf() {
        return nbf;
    }

    public String getExp() {
        return exp;
    }

    public String getIss() {
        return iss;
    }

    public String getAud() {
        return aud;
    }

    public String getUserid() {
        return userid;
    }

    public String getProfileid() {
        return profileid;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getFullname() {
        return fullname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getWalletbalance() {
        return walletbalance;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getWalletCode() {
        return walletCode;
    }

    public String getSecurityStamp() {
        return SecurityStamp;
    }

    public String getCountryisdcode() {
        return countryisdcode;
    }
}
