package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

/**
 * Two String fields, both null until set.
 */
public class ImageDataInput implements Serializable {
    private String imagedata;
    private String imageType;

    /**
     * Lets the object be created empty and filled through the setters.
     */
    public ImageDataInput() {
    }


    public void setImagedata(String imagedata) {
        this.imagedata = imagedata;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }
}
