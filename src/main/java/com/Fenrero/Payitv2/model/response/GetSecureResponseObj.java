/*
 * Holds a read-only result that bundles a securekey string, two URL strings, a CountryData and an
 * age flag. No setters or constructor exist, so only isAge starts non-null.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class GetSecureResponseObj implements Serializable {
    /**
     * Kept as the text "true" rather than as a boolean, so callers compare strings. It stays
     * "true" unless something outside these methods replaces it.
     */
    private String isAge = "true";
    private String securekey;
    private String walletUrl;
    private String walletApiUrl;
    private CountryData country;

    public String getIsAge() {
        return isAge;
    }

    public String getSecurekey() {
        return securekey;
    }

    public String getWalletUrl() {
        return walletUrl;
    }

    public CountryData getCountry() {
        return country;
    }

    public String getWalletApiUrl() {return walletApiUrl;}
}
