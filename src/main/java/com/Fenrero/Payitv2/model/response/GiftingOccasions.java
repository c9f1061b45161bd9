/*
 * Public id, name and service-code strings for one gifting occasion, with no methods.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class GiftingOccasions implements Serializable {
    public String giftingOccasionID;
    public String giftingOccasionName;
    public String serviceCode;
}
