/*
 * Read-only pair of a kycRating string and a button redirect URL, both null when not supplied.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class KYC implements Serializable {
    private String kycRating;
    private String buttonRedirectURL;

    public String getButtonRedirectURL() {
        return buttonRedirectURL;
    }

    public String getKycRating() {
        return kycRating;
    }
}
