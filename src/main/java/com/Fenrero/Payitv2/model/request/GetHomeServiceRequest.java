/*
 * Joins a Param, a Secure and a home-service input into one serializable request; each part starts
 * null.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class GetHomeServiceRequest implements Serializable {
    private Param param;
    private Secure secure;
    private GetHomeServiceInput input;

    public void setSecure(Secure secure) {
        this.secure = secure;
    }

    public void setInput(GetHomeServiceInput input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }
}
