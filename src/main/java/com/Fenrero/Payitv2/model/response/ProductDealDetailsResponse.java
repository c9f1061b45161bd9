/*
 * Wraps a deal-details reply as a Status, an objname string and a ProductDealDetailsObj payload.
 * Unlike the other wrappers here, the payload is held in data and read with getData.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class ProductDealDetailsResponse implements Serializable {
   private Status status;
   private String objname;
   private ProductDealDetailsObj data;

    public ProductDealDetailsObj getData() {
        return data;
    }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }
}
