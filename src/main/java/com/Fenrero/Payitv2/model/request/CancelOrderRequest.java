/*
 * Request envelope pairing a CancelOrderInput with the shared Param and Secure parts; each is set
 * by its own setter and is null until then.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class CancelOrderRequest implements Serializable {
    private CancelOrderInput input;
    private Param param;
    private Secure secure;

    public void setInput(CancelOrderInput input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }
}
