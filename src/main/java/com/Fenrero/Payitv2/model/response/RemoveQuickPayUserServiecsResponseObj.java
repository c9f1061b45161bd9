/*
 * Holds a single succesmsg string that, unlike QuickResponseObj, can also be replaced through a
 * setter.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class RemoveQuickPayUserServiecsResponseObj implements Serializable
{
    private String succesmsg;

    public String getSuccesmsg ()
    {
        return succesmsg;
    }

    public void setSuccesmsg(String succesmsg) {
        this.succesmsg = succesmsg;
    }
}
