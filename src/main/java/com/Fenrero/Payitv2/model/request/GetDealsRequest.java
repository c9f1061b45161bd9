/*
 * Combines Param, Secure and a deals input into one serializable request; any part left unset
 * stays null.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class GetDealsRequest implements Serializable {
    private Param param;
    private Secure secure;
    private GetDealsInput input;

    public void setInput(GetDealsInput input) {
        this.input = input;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }

    public void setParam(Param param) {
        this.param = param;
    }

}
