/*
 * Holds everything known about one purchase as public mutable fields on a single serializable
 * object. It covers amounts, service and mobile details, payment and transaction status, promotion
 * data and gifting details. Most string fields start as empty strings, so reading them needs no
 * null check. The gifting strings declared without an initializer stay null until they are set.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.response.GiftingOccasions;
import com.Fenrero.Payitv2.model.response.Translations;

import java.io.Serializable;
import java.util.ArrayList;

public class FinalTelecomEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Every string in this declaration starts empty except quantity, which defaults to "1".
     */
    public String Balance = "", TID = "", TrackID = "", bitCoinAmount = "", SEGMENT = "", CategoryName = "", amount = "",
            mobileno = "", servicecode = "", quantity = "1", denomination = "",
            rlink = "", paymentchannelcode = "",
            servicetype = "", localmobileno = "", product = "", info1 = "", projectName = "",
            projectNameAr = "", subProjectName = "", subProjectNameAr = "", successNote = "", successNoteAr = "", info3 = "", servicename = "", serviceDesc = "", userAmount = "",
            info2 = "", currency = "", ZakatProjectName = "", ZakatSubProjectName = "";
    public String textarea = "", email = "", denominationtext = "", Note = "", SuccessNote = "";

    /**
     * isfavourite is text, not a boolean, and starts as the word "false".
     */
    public String prooductId = "", label = "", Service = "", isfavourite = "false", purchase_mode = "";
    public String denominationAmount = "", paymentref = "";
    public boolean TransactionStatus = false, PaymentStatus = false;
    /**
     * Java names are case sensitive, so DenominationAmount (default "0") and denominationAmount
     * (default empty) are two separate fields.
     */
    public String DenominationAmount = "0";
    public String QuickPayServices = "";
    /**
     * Each instance builds its own EventModel, so this field is not null unless it is reassigned.
     */
    public EventModel FTEEventModel = new EventModel();

    public String Commission = "", paymentChannelBalance = "";

    //Promotion
    public String promotioncode = "", promotionid = "", ispromotion = "", discountedAmount = "", promotionAmount = "";

    //Gifting
    public ArrayList<Translations> translations = new ArrayList<>();
    /**
     * Only transCurrency and analyticInfo get an empty default here; every other string in this
     * declaration starts null.
     */
    public String knowmoreTittle, knowmore, serviceLogo, serviceNameEng, gfIconFront, transCurrency = "",
            analyticInfo = "", fawryTrackID, originalAmount, selectedDenominationObjAmount, senderName,
            senderMobileNumber, receiverName, receivermobileNumber;
    public GiftingOccasions giftingOccasions = new GiftingOccasions();
    public boolean knowMoreVisible = false, isOgMoneyVoucher = false;
    /**
     * No initializer is given, so this field starts false like the booleans above.
     */
    public boolean payCaptureData;

}
