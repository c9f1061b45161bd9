/*
 * Holds a list of HomeServices in a field named responses, plural, unlike the response field of
 * the envelopes, and reads it through one getter.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetHomeServicesResponseObj implements Serializable {

    private ArrayList<HomeServices> responses;

    public ArrayList<HomeServices> getResponses() {
        return responses;
    }
}
