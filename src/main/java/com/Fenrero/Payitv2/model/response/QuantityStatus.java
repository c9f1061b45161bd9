package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

/**
 * One quantity choice on a purchase screen: the quantity, whether it is selected and the offer
 * shown on its badge ("" for none).
 */
public class QuantityStatus implements Serializable {
    private String quantity;
    private boolean isSelected;
    private String offerValue = "";

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public void setOfferValue(String offerValue) {
        this.offerValue = offerValue;
    }
}
