/*
 * Bundles a Param, a Secure and a recent-transactions input into one serializable request, each
 * part null until set.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class GetRecentTransactionsRequest implements Serializable {

    private Param param;
    private Secure secure;
    private GetRecentTransactionsInput input;

    public void setInput(GetRecentTransactionsInput input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }

}
