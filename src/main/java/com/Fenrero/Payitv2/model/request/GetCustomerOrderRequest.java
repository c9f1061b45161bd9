/*
 * Groups a Param, a Secure and a customer-order input into one serializable request object, each
 * starting null until set.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class GetCustomerOrderRequest implements Serializable {
    private Param param;
    private Secure secure;
    private GetCustomerOrderInput input;

    public void setInput(GetCustomerOrderInput input) {
        this.input = input;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }

    public void setParam(Param param) {
        this.param = param;
    }
}
