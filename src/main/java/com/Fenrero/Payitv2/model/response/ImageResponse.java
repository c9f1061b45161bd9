/*
 * Wraps an image reply as a Status, an objname string and an ImageDataObject payload. Callers
 * check the payload for null themselves.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class ImageResponse implements Serializable {
    private Status status;
    private String objname;
    private ImageDataObject response;

    public ImageDataObject getResponse() {
        return response;
    }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }
}
