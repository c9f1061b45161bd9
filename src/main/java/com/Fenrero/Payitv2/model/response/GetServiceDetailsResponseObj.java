/*
 * Carries a status string and the list of GetServicesDetailsInfo entries. getServices returns the
 * stored list itself, so edits by a caller change this object, and it is null when never filled.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetServiceDetailsResponseObj implements Serializable {
   private String status;
   private ArrayList<GetServicesDetailsInfo> services;

    public ArrayList<GetServicesDetailsInfo> getServices() {
        return services;
    }

    public String getStatus() {
        return status;
    }
}
