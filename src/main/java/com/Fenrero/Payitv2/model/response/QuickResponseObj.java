/*
 * Holds the single succesmsg string of a quick reply, read-only through its getter.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class QuickResponseObj implements Serializable
{
    private String succesmsg;

    public String getSuccesmsg ()
    {
        return succesmsg;
    }

}
