/*
 * Describes one extra ad with its image, link, placeholder and a putMainImage value, all strings
 * exposed through getters only.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class CheckForUpdateOtherAds implements Serializable {

    private String adImage;
    private String adURL;
    private String placeholder;
    private String putMainImage;

    public String getAdImage() {
        return adImage;
    }

    public String getAdURL() {
        return adURL;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getPutMainImage() {
        return putMainImage;
    }
}
