/*
 * Read-only holder for one image record: a product ID, a product variant ID and an image URL, all
 * strings with getters and no setters.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class ProductImages implements Serializable
{
    private String productID;

    private String productVariantID;

    private String imageURL;

    public String getProductID ()
    {
        return productID;
    }

    public String getProductVariantID ()
    {
        return productVariantID;
    }

    public String getImageURL ()
    {
        return imageURL;
    }

}
