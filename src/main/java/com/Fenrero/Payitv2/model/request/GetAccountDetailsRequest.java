/*
 * Bundles a Param, a Secure and an account-details input into one serializable request; each part
 * starts null until its setter is called.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class GetAccountDetailsRequest implements Serializable {
    private Param param;
    private Secure secure;
    private GetAccountDetailsInput input;

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }

    public void setInput(GetAccountDetailsInput input) {
        this.input = input;
    }
}
