/*
 * Holds read-only start and end date strings, an occurrence type and count, a URL and info2, all
 * null until filled. Nothing here parses the dates or the count, so callers convert them before
 * comparing or counting.
 */
package com.Fenrero.Payitv2.model.response;

public class PBParams {
    private String endDate;
    private String occuranceType;
    private String occurrenceCount;
    private String info2;
    private String startDate;
    private String url;

    public String getEndDate() {
        return endDate;
    }

    public String getOccuranceType() {
        return occuranceType;
    }

    public String getOccurrenceCount() {
        return occurrenceCount;
    }

    public String getInfo2() {
        return info2;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUrl() {
        return url;
    }
}
