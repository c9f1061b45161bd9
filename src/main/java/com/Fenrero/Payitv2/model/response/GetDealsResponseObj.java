/*
 * Payload holding the list of DealofTheDay entries; the getter returns the stored list itself, or
 * null when none was set.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetDealsResponseObj implements Serializable {
    public ArrayList<DealofTheDay> getDealofTheDay() {
        return dealofTheDay;
    }

    private ArrayList<DealofTheDay> dealofTheDay;


}
