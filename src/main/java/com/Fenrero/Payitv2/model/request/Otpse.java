/*
 * Mutable holder for a mobile number, service code, service name, translations, balance and
 * selected amount, each reachable both as a public field and through a getter and setter that only
 * assign or return it.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class Otpse  implements Serializable
{
	/**
	 * Fixed at 1, which the static getSerialVersionUID returns.
	 */
	private static final long serialVersionUID = 1L;
	
	public String MobileNumber;
	public String ServiceCode;
	public String ServiceName;
	public String Translations;
	/**
	 * Starts as an empty string, not null.
	 */
	public String Balance="";
	/**
	 * Stays -1 until setSelectedAmt runs.
	 */
	public int selectedAmt=-1;
	
	public void setMobileNumber(String mobileNumber) {
		MobileNumber = mobileNumber;
	}
	public void setServiceCode(String serviceCode) {
		ServiceCode = serviceCode;
	}
	public void setServiceName(String serviceName) {
		ServiceName = serviceName;
	}
	public void setTranslations(String translations) {
		Translations = translations;
	}
	public void setBalance(String balance) {
		Balance = balance;
	}
	public void setSelectedAmt(int selectedAmt) {
		this.selectedAmt = selectedAmt;
	}
	public String getMobileNumber() {
		return MobileNumber;
	}
	public String getServiceCode() {
		return ServiceCode;
	}
	public String getServiceName() {
		return ServiceName;
	}
	public String getTranslations() {
		return Translations;
	}
	public String getBalance() {
		return Balance;
	}
	public int getSelectedAmt() {
		return selectedAmt;
	}
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	
	
}
