/*
 * Bundles a VerifyServiceDetailsInput, a Param and a Secure object into one serializable request.
 * Each part is set separately, and since there is no constructor or getter, any part left unset
 * stays null.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class VerifyServiceDetailsRequest implements Serializable {

    private VerifyServiceDetailsInput input;
    private Param param;
    private Secure secure;


    public void setInput(VerifyServiceDetailsInput input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }
}
