/*
 * Payload holding recommended services as ServiceData items; the getter returns the list by
 * reference, or null when never filled.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRecommendedServiceResponseObj implements Serializable {
    public ArrayList<ServiceData> getRecommendedService() {
        return recommendedService;
    }

    private ArrayList<ServiceData> recommendedService;



}
