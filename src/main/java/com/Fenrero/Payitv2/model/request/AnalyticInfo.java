/*
 * Serializable record of five analytic labels, each a string with a getter and setter: category,
 * segment, service, language and country.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class AnalyticInfo implements Serializable {

    /**
     * Fields start with capitals, so each setter assigns without this; a lowercase parameter such
     * as categoryName cannot shadow CategoryName.
     */
    private String CategoryName;
    private String SegmentName;
    private String ServiceName;
    private String Language;
    private String Country;

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getSegmentName() {
        return SegmentName;
    }

    public void setSegmentName(String segmentName) {
        SegmentName = segmentName;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }
}
