package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

/**
 * Describes one feature setting: a feature code, a wallet feature string and a Boolean status that
 * may be null. Unboxing a null status to boolean throws a NullPointerException.
 */
public class Configs implements Serializable {
    private String featureCode;
    private Boolean status;
    private String walletFeature;


    public String getFeatureCode() {
        return featureCode;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getWalletFeature() {
        return walletFeature;
    }
}
