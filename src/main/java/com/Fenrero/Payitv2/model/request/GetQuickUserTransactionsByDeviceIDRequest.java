/*
 * Combines a Param, a Secure and the quick-transactions input into one serializable request; parts
 * not set remain null.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class GetQuickUserTransactionsByDeviceIDRequest implements Serializable {

    private Param param;
    private Secure secure;
    private GetQuickUserTransactionsByDeviceIDInput input;

    public void setInput(GetQuickUserTransactionsByDeviceIDInput input) {
        this.input = input;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }

    public void setParam(Param param) {
        this.param = param;
    }
}
