/*
 * Joins a Param and a Secure with a plain string input into one serializable request, rather than
 * a dedicated input object.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class GetServicesRequest implements Serializable
{
    private Param param;
    private Secure secure;
    private String input;

    public void setInput(String input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }


}
