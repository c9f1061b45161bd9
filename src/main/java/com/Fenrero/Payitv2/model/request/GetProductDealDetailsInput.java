/*
 * Holds a product reference and a deal type for a deal-details lookup; both are strings with a
 * getter and setter, and both start null.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class GetProductDealDetailsInput implements Serializable {
    private String productreference;
    private String dealtype;

    public void setProductreference(String productreference) {
        this.productreference = productreference;
    }

    public void setDealtype(String dealtype) {
        this.dealtype = dealtype;
    }

    public String getProductreference() {
        return productreference;
    }

    public String getDealtype() {
        return dealtype;
    }
}
