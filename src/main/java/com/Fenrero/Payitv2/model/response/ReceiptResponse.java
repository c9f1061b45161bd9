/*
 * Envelope for a receipt reply, holding the ReceiptResponseData body, a Status and an objname
 * string, each read through a getter.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class ReceiptResponse implements Serializable
{
    private ReceiptResponseData response;

    private String objname;

    private Status status;

    public ReceiptResponseData getResponse ()
    {
        return response;
    }

    public String getObjname ()
    {
        return objname;
    }

    public Status getStatus ()
    {
        return status;
    }

}
