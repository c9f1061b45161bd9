/*
 * Holds the list of CatogoryList entries; the getter returns that list itself, not a copy.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class Catogories implements Serializable {
    ArrayList<CatogoryList> categories;

    public ArrayList<CatogoryList> getCategories() {
        return categories;
    }
}
