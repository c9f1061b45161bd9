/*
 * Wraps an AddGroupQuickPayUserServiecsInput with the shared Param and Secure objects into one
 * serializable request. Each setter stores the reference it is given, and each part stays null
 * until its setter runs.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class AddGroupQuickPayUserServiecsRequest implements Serializable {
    private AddGroupQuickPayUserServiecsInput input;
    private Param param;
    private Secure secure;

    public void setInput(AddGroupQuickPayUserServiecsInput input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }
}
