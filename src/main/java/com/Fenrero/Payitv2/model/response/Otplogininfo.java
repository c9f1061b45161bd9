package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

/**
 * When and how often the OTP sign-in prompt is shown for an account (counts as strings), the
 * page it opens and the gifting pages.
 */
public class Otplogininfo implements Serializable {
    private String startDate;
    private String endDate;
    private String occuranceType;
    private String occurrenceCount;
    private String url;
    private GiftingInfo giftingInfo;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getOccuranceType() {
        return occuranceType;
    }

    public String getOccurrenceCount() {
        return occurrenceCount;
    }

    public String getUrl() {
        return url;
    }

    public GiftingInfo getGiftingInfo() {
        return giftingInfo;
    }
}
