/*
 * Holds a quick-pay user reply as two lists: services, made of QuickPayUser entries, and
 * groupServices, made of Services. Both fields are public, and the setters store the caller's list
 * by reference without copying.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class QuickPayUserServicesResponseObj implements Serializable
{
    public ArrayList<QuickPayUser> services;

	public ArrayList<Services> groupServices;


	public void setServices(ArrayList<QuickPayUser> services) {
        this.services = services;
    }

    public ArrayList<Services> getGroupServices ()
    {
        return groupServices;
    }

	public void setGroupServices(ArrayList<Services> groupServices) {
		this.groupServices = groupServices;
	}

	public ArrayList<QuickPayUser> getServices() {
		return services;
	}

}
