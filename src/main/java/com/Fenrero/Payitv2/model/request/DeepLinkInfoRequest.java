/*
 * Request envelope for deep link info, holding a DeepLinkInfoInput with the shared Param and
 * Secure parts, each stored by reference from its setter.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class DeepLinkInfoRequest implements Serializable {
    private DeepLinkInfoInput input;
    private Param param;
    private Secure secure;

    public void setInput(DeepLinkInfoInput input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }
}
