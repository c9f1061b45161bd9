/*
 * Envelope for a promotions reply: the PromoResponseObj body, a Status and an objname string, each
 * exposed only through a getter.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class PromosResponse implements Serializable
{
    private PromoResponseObj response;

    private String objname;

    private Status status;

    public PromoResponseObj getResponse ()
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
