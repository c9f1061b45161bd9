package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One variant of a deal's product: its code, currency, remaining stock and images.
 */
public class ProductVariants implements Serializable {
    private String productCode;
    private String currency;
    private String remainingStock;
    private ArrayList<ProductImages> images;

    public String getProductCode() {
        return productCode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getRemainingStock() {
        return remainingStock;
    }

    public ArrayList<ProductImages> getImages() {
        return images;
    }
}
