/*
 * Read-only holder for a button redirect URL and an isExternal flag kept as text. Both stay null
 * unless deserialization fills them.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class General implements Serializable {
    private String buttonRedirectURL;
    private String isExternal;

    public String getButtonRedirectURL() {
        return buttonRedirectURL;
    }

    public String getIsExternal() {
        return isExternal;
    }
}
