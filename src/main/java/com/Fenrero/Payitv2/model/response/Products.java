/*
 * Holds one product entry with its amount, display amount, info1, info2 and a list of
 * Translations, all read through getters; only the selection flag can be changed after the object
 * exists.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class Products implements Serializable
{
    private String amount;

    private String info2;

    private ArrayList<Translations> translations;

    private String info1;

    private String displayAmount;

    /**
     * Package-private and changed only through setSelected; it defaults to false, so a new
     * instance starts unselected.
     */
    boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getAmount ()
    {
        return amount;
    }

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

    public ArrayList<Translations> getTranslations ()
    {
        return translations;
    }

}
