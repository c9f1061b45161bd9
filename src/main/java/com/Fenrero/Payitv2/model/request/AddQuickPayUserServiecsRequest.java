/*
 * Wraps an AddQuickPayUserServiecsInput with the shared Param and Secure objects. The three
 * setters store references as passed, and any part not set stays null.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class AddQuickPayUserServiecsRequest implements Serializable {
    private AddQuickPayUserServiecsInput input;
    private Param param;
    private Secure secure;

    public void setInput(AddQuickPayUserServiecsInput input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }
}
