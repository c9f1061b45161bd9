/*
 * Request envelope for quick pay: the AddQuickPayObj input plus the shared Param and Secure parts,
 * each set separately and null until its setter is called.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class AddQuickPayRequest implements Serializable {
    private AddQuickPayObj input;
    private Param param;
    private Secure secure;

    public void setInput(AddQuickPayObj input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }
}
