/*
 * Serializable entry describing one quick-pay service by mobile number, quickpayserviceid, service
 * code and udid_id, with a getter and setter for each.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class RemoveQuickUserss implements Serializable
{


	/**
	 * Spelled mobileNo here but mobileno in RemoveQuickPayInputObj, so code moving values between
	 * the two must map the names.
	 */
	private String mobileNo;
	private String quickpayserviceid;
	private String servicecode;
	private String udid_id;
	
	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getQuickpayserviceid() {
		return quickpayserviceid;
	}

	public void setQuickpayserviceid(String quickpayserviceid) {
		this.quickpayserviceid = quickpayserviceid;
	}

	public String getServicecode() {
		return servicecode;
	}

	public void setServicecode(String servicecode) {
		this.servicecode = servicecode;
	}

	public String getUdid_id() {
		return udid_id;
	}

	public void setUdid_id(String udid_id) {
		this.udid_id = udid_id;
	}

	
}
