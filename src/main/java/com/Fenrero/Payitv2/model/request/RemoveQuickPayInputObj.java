/*
 * Serializable entry naming one quick-pay service by mobile number, service code, udid_id and
 * quickpayserviceid, set only through setters.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class RemoveQuickPayInputObj implements Serializable
{
	/**
	 * Lower-case mobileno, unlike mobileNo in RemoveQuickUserss.
	 */
	private String mobileno;
	private String servicecode;
	private String udid_id;
	private String quickpayserviceid;
	public void setMobileno(String mobileno) {
		this.mobileno = mobileno;
	}
	public void setQuickpayserviceid(String quickpayserviceid) {
		this.quickpayserviceid = quickpayserviceid;
	}
	public void setServicecode(String servicecode) {
		this.servicecode = servicecode;
	}
	public void setUdid_id(String udid_id) {
		this.udid_id = udid_id;
	}
	
}
