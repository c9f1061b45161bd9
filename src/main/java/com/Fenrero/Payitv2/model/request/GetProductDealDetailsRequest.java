/*
 * Wraps a Param, a Secure and a product-deal-details input into a single serializable request;
 * each part remains null until set.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class GetProductDealDetailsRequest implements Serializable {
    private Param param;
    private Secure secure;
    private GetProductDealDetailsInput input;

    public void setInput(GetProductDealDetailsInput input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }
}
