/*
 * Request envelope for the update check, combining CheckForUpdateInput with the shared Param and
 * Secure parts. The setters may be called in any order, and unset parts stay null.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class CheckForUpdateRequest implements Serializable {
    private CheckForUpdateInput input;
    private Param param;
    private Secure secure;

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }

    public void setInput(CheckForUpdateInput input) {
        this.input = input;
    }
}
