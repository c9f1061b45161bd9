/*
 * Plain holder of a quantity and its display form, both public string fields.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class QuantityEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    public String DisplayQuantity;
    public String Quantity;
}
