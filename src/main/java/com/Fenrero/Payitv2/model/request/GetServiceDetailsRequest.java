/*
 * Bundles a Param, a Secure and a service-details input into one serializable request; unset parts
 * stay null.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class GetServiceDetailsRequest implements Serializable
{

    private Param param;
    private Secure secure;
    private GetServiceDetailsInput input;

    public void setInput(GetServiceDetailsInput input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }

}
