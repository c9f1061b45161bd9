/*
 * Holds read-only product data for a service: a status string, Products and Quantity lists, and a
 * separate list of quantity strings. Each getter returns its stored list, which stays null if
 * never filled.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetServicesProductList implements Serializable {
   /**
    * quantity holds plain strings while quantities holds Quantity objects. They are separate
    * fields, and nothing here keeps them in step.
    */
   private ArrayList<String> quantity;
   private ArrayList<Products> products;
   private ArrayList<Quantity> quantities;
   private String status;

    public String getStatus() {
        return status;
    }

    public ArrayList<Products> getProducts() {
        return products;
    }

    public ArrayList<String> getQuantity() {
        return quantity;
    }

    public ArrayList<Quantity> getQuantities() {
        return quantities;
    }
}
