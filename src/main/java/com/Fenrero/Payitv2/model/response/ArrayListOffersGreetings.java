/*
 * Describes one offer or greeting entry, with public string fields for its text, image, promotion,
 * category, service and amount details, plus an optional ServiceData and translations. There are
 * no methods, so code reads and writes the fields directly.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ArrayListOffersGreetings implements Serializable {


    public String Desc;
    public String Title;
    public String ImageURL;
    public String PromoID;
    public String ContentType;
    public String CategoryID;
    public String CategoryName;
    public String ServiceCodec;
    public String ServiceDesc;
    public String ServiceLogo;
    public String ServiceName;
    public String ServiceHelp;
    public String ServiceTypec;
    public String Translationsc;
    public String Info3;

    public String ServiceID;
    public String PromoDetailQuantity;
    public String PromoDetailInfo1;
    public String PromoDetailInfo2;
    public String PromoDetailInfo3;
    public String DisplayAmount;
    public String PromoDetailDisplayAmount;
    public String PromoDetailOriginalValue;
    public String Info2;
    /**
     * ServiceCode and ServiceType start as empty strings, so reading them before assignment gives
     * an empty string rather than null. ServiceCodec and ServiceTypec are separate fields with no
     * such default.
     */
    public String ServiceCode="";
    public String ServiceType="";
    public String PromoDetailOfferValue;
    public String info1;
    public String offervalue;
    public String isSingleOffer;
    public ServiceData service;

    public ArrayList<Translations> translations;
}
