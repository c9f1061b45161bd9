/*
 * Describes one commission line on a receipt: message, amount, service code, track ID, an
 * IsMandatory flag and a Translations list, each read through a getter.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ReceiptCommissions implements Serializable
{
    private String CommissionMsg;

    private String TrackId;

    /**
     * A string rather than a boolean, so callers compare its text to decide whether the commission
     * applies.
     */
    private String IsMandatory;

    private String ServiceCode;

    private String CommissionAmount;

    /**
     * The field shares its name with its element type; the getter exposes it as getTranslations.
     */
    private ArrayList<Translations> Translations;

    public String getIsMandatory() {
        return IsMandatory;
    }

    public String getCommissionMsg() {
        return CommissionMsg;
    }

    public String getCommissionAmount() {
        return CommissionAmount;
    }

    public String getServiceCode() {
        return ServiceCode;
    }

    public String getTrackId() {
        return TrackId;
    }

    public ArrayList<Translations> getTranslations() {
        return Translations;
    }

}
