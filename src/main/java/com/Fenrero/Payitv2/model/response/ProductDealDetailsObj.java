package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Payload of Home/ProductDealDetails: a product deal, in the same shape as a deal of the day.
 */
public class ProductDealDetailsObj extends DealofTheDay {

    /**
     * A deal's product, with English and Arabic texts and its variants.
     */
    public static class ProductOutPuts implements Serializable {
        private String productName;
        private String productNameAr;
        private String description;
        private String descriptionAr;
        private String descriptionLink;
        private String descriptionLinkAr;
        private ArrayList<ProductVariants> productVariants;

        public String getProductName() {
            return productName;
        }

        public String getProductNameAr() {
            return productNameAr;
        }

        public String getDescription() {
            return description;
        }

        public String getDescriptionAr() {
            return descriptionAr;
        }

        public String getDescriptionLink() {
            return descriptionLink;
        }

        public String getDescriptionLinkAr() {
            return descriptionLinkAr;
        }

        public ArrayList<ProductVariants> getProductVariants() {
            return productVariants;
        }
    }
}
