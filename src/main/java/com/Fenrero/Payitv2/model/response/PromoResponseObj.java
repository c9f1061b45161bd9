/*
 * Holds the body of a promotions reply: info1 to info3, isAdd, placeHolder, an availability flag,
 * a count and the list of Promos, each read through a getter.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class PromoResponseObj implements Serializable
{
    private String info3;

    private String info2;

    private String info1;

    private String isAdd;

    /**
     * A string, not a boolean, so callers compare its text rather than test it directly.
     */
    private String isPromosAvailable;

    /**
     * Also text; nothing here checks that it matches the size of the promos list.
     */
    private String promosCount;

    private ArrayList<Promos> promos;
    private String placeHolder;

    public String getIsAdd() {
        return isAdd;
    }

    public String getInfo3() {
        return info3;
    }

    public String getInfo2() {
        return info2;
    }

    public String getInfo1() {
        return info1;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public String getIsPromosAvailable ()
    {
        return isPromosAvailable;
    }

    public String getPromosCount ()
    {
        return promosCount;
    }

    public ArrayList<Promos> getPromos ()
    {
        return promos;
    }

}
