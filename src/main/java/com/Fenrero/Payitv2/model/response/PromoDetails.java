/*
 * Carries one set of promotion details as strings: display amount, info1 to info3, offer value,
 * original value and quantity. There are no setters or constructor, so the class only reads values
 * back.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class PromoDetails implements Serializable
{
    private String displayAmount;

    private String info1;

    private String info2;

    private String info3;

    private String offerValue;

    private String originalValue;

    /**
     * Kept as text like the amount fields, so callers must parse it and handle null before doing
     * arithmetic.
     */
    private String quantity;

    public String getDisplayAmount ()
    {
        return displayAmount;
    }

    public String getInfo1 ()
    {
        return info1;
    }

    public String getInfo2 ()
    {
        return info2;
    }

    public String getInfo3 ()
    {
        return info3;
    }

    public String getOfferValue ()
    {
        return offerValue;
    }

    public String getOriginalValue ()
    {
        return originalValue;
    }

    public String getQuantity ()
    {
        return quantity;
    }

}
