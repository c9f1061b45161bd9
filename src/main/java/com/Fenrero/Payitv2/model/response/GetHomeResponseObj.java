/*
 * Payload carrying a list of HomeServiceResponse items; its single getter returns the list by
 * reference, null when never set.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetHomeResponseObj implements Serializable {
    public ArrayList<HomeServiceResponse> getHomeServices() {
        return homeServices;
    }

    private ArrayList<HomeServiceResponse> homeServices;

}
