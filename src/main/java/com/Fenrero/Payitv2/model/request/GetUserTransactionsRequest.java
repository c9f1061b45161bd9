/*
 * Combines a Param, a Secure and a user-transactions input into one serializable request, each
 * null until set.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class GetUserTransactionsRequest implements Serializable {
    private Param param;
    private Secure secure;
    private GetUserTransactionsInput input;

    public void setInput(GetUserTransactionsInput input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }
}
