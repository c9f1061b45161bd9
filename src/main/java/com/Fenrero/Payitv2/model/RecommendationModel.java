/*
 * Serializable pair of an image URL and a title string with plain getters and setters; the title
 * accessors keep the Tittle spelling of the field.
 */
package com.Fenrero.Payitv2.model;

import java.io.Serializable;

public class RecommendationModel implements Serializable {
    private String ImageUrl;
    private String Tittle;

    public String getTittle() {
        return Tittle;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setTittle(String tittle) {
        Tittle = tittle;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
