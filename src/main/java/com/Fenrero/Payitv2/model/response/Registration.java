/*
 * Holds a button redirect URL and an isExternal string flag, both read-only through getters.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class Registration implements Serializable
{
    private String buttonRedirectURL;

    private String isExternal;

    public String getButtonRedirectURL ()
    {
        return buttonRedirectURL;
    }

    public String getIsExternal ()
    {
        return isExternal;
    }


}
