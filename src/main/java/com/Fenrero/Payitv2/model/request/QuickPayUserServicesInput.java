/*
 * Serializable payload naming a user by userid, udid_id and mobile number, with a getter and
 * setter for each.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class QuickPayUserServicesInput implements Serializable
{
	/**
	 * None of the three values is checked; null or empty strings pass through as given.
	 */
	private String userid;
	private String udid_id;
	private String mobileno;
	
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public void setUdid_id(String udid_id) {
		this.udid_id = udid_id;
	}
	public void setMobileno(String mobileno) {
		this.mobileno = mobileno;
	}
	public String getUdid_id() {
		return udid_id;
	}
	public String getMobileno() {
		return mobileno;
	}
	
}
