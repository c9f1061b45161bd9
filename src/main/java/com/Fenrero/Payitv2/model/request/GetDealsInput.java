/*
 * Holds the reference and user ID for a deals query; both stay null until their setters run.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class GetDealsInput implements Serializable {
    private String reference;
    private String userID;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setReference(String reference)
    {
        this.reference = reference;

    }
}
