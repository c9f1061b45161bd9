package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of the wallet's transaction details. response is the receipt as JSON text, which callers
 * parse into ReceiptResponseObj.
 */
public class TransactionDetailsResponse implements Serializable {
    private Status status;
    private String response;
    private String trackId;
    private ArrayList<Translations> translations;

    public Status getStatus() {
        return status;
    }

    public String getResponse() {
        return response;
    }

    public String getTrackId() {
        return trackId;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }
}
