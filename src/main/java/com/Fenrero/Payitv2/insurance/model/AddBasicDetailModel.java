/*
 * Holds a person's first, second and last name, contact number and email address as plain strings,
 * each reachable through its public field or its getter and setter; being Serializable lets the
 * whole object be written out or passed as one value.
 */
package com.Fenrero.Payitv2.insurance.model;

import java.io.Serializable;

public class AddBasicDetailModel implements Serializable {

    /**
     * All five start null, and no setter checks, trims or formats its input.
     */
    public String strfirst_Name,
            strlast_Name,
            strcontactnumber, stremailaddress,strSeconName;

    public String getStrfirst_Name() {
        return strfirst_Name;
    }

    public void setStrfirst_Name(String strfirst_Name) {
        this.strfirst_Name = strfirst_Name;
    }

    public String getStrlast_Name() {
        return strlast_Name;
    }

    public void setStrlast_Name(String strlast_Name) {
        this.strlast_Name = strlast_Name;
    }

    public String getStrcontactnumber() {
        return strcontactnumber;
    }

    public void setStrcontactnumber(String strcontactnumber) {
        this.strcontactnumber = strcontactnumber;
    }

    public String getStremailaddress() {
        return stremailaddress;
    }

    public String getStrSeconName() {
        return strSeconName;
    }

    public void setStrSeconName(String strSeconName) {
        this.strSeconName = strSeconName;
    }

    public void setStremailaddress(String stremailaddress) {
        this.stremailaddress = stremailaddress;
    }
}
