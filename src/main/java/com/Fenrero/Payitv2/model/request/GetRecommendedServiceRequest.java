/*
 * Groups a Param, a Secure and a recommended-service input into one serializable request; each
 * field stays null unless its setter runs.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class GetRecommendedServiceRequest implements Serializable {
    private Param param;
    private Secure secure;
    private GetRecommendedServiceInput input;

    public void setInput(GetRecommendedServiceInput input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }
}
