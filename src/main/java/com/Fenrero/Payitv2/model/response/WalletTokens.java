/*
 * Read-only holder of wallet token values from a response: an update flag, a message token, an
 * auth token and its expiry, each kept as a String and exposed through getters only.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class WalletTokens implements Serializable {
    private String isUpdated;
    private String messagetoken;
    private String auth_token;
    private String expires_in;

    public String getIsUpdated() {
        return isUpdated;
    }

    public String getMessagetoken() {
        return messagetoken;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public String getExpires_in() {
        return expires_in;
    }
}
