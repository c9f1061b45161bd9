/*
 * Represents one quick-pay entry for a user. It carries fields for a single service (amount,
 * amountcur, denomination, denominationcur, mobilenumber, quickpayserviceid and a linked Services
 * object) and fields for a group (groupname, totalamount, servicecount and the groupServices
 * list). Most fields are public and also have getters and setters, so code may write them either
 * way.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class QuickPayUser implements Serializable
{
	/**
	 * originalAmount, serial and quantity have getters but no setters, and nothing in the class
	 * writes them, so they stay null unless filled from outside, for example by deserialization.
	 */
	private String originalAmount;

	private String serial;

	private String quantity;

	public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountcur(String amountcur) {
        this.amountcur = amountcur;
    }

    public void setDenominationcur(String denominationcur) {
        this.denominationcur = denominationcur;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public void setQuickpayserviceid(String quickpayserviceid) {
        this.quickpayserviceid = quickpayserviceid;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String amount;

	public String amountcur;

	public String denominationcur;

	public String mobilenumber;

	public String quickpayserviceid;

	public String denomination;

	/**
	 * setGroupServices stores the caller's list by reference without copying, so later edits to
	 * that list show up here.
	 */
	public ArrayList<Services> groupServices;

	/**
	 * Public, yet also reachable through isSelected and setSelected; it defaults to false.
	 */
	public boolean isSelected;

    /**
     * Package-private, so outside this package it can only be set through setService.
     */
    Services service;

	public String groupname;

	public String totalamount;

	public String servicecount;

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getServicecount() {
        return servicecount;
    }

    public void setServicecount(String servicecount) {
        this.servicecount = servicecount;
    }

    public Services getService() {
        return service;
    }

    public void setService(Services service) {
        this.service = service;
    }

    public String getAmount()
    {
		return amount;
	}

	public String getAmountcur()
    {
		return amountcur;
	}

	public String getDenominationcur()
    {
		return denominationcur;
	}

	public String getMobilenumber()
    {
		return mobilenumber;
	}

	public String getQuickpayserviceid()
    {
		return quickpayserviceid;
	}

	public String getDenomination()
    {
		return denomination;
	}


	public ArrayList<Services> getGroupServices() {
		return groupServices;
	}



	public String getOriginalAmount() {
		return originalAmount;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setGroupServices(ArrayList<Services> groupServices) {
		this.groupServices = groupServices;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public String getSerial() {
		return serial;
	}
}
