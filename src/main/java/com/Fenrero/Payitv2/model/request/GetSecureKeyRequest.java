/*
 * Wraps a Param, a Secure and a secure-key input into one serializable request, each null until
 * assigned.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class GetSecureKeyRequest implements Serializable {
    private Param param;
    private Secure secure;
    private GetSecureKeyInput input;

    public void setInput(GetSecureKeyInput input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }
}
