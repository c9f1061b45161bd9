/*
 * Holds the Services list of a quick-pay services reply; the field is public and also returned by
 * its getter.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class QuickPayServicesResponseObj implements Serializable
{
    public ArrayList<Services> services;

    public ArrayList<Services> getServices ()
    {
        return services;
    }

}
