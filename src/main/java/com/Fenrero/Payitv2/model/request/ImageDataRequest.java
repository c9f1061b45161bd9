package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

/**
 * Envelope for ImageDataInput. Param, secure and input stay null until set.
 */
public class ImageDataRequest implements Serializable
{
    private Param param;
    private Secure secure;
    private ImageDataInput input;


    public void setInput(ImageDataInput input) {
        this.input = input;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public void setSecure(Secure secure) {
        this.secure = secure;
    }
}
