/*
 * Serializable payload of seventeen string fields covering a user and device, country, mobile
 * number, amounts, denomination, quantity, currency, service details and reminder settings. Every
 * field has a setter that only assigns it, and no field is defaulted, so anything not set stays
 * null.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class RemainderServicesInput  implements Serializable
{
	private String userIdentifier;
	private String countrycode;
	/**
	 * Amount and PaidAmount are separate strings; nothing here ties one to the other or parses
	 * either as a number.
	 */
	private String amount;
	private String PaidAmount;
	private String denomination;
	private String serviceName;
	private String serviceType;
	private String quantity;
	private String serviceCode;
	/**
	 * A string, not a boolean, so any text is accepted and no set of allowed values is enforced.
	 */
	private String isReminder;
	private String mobileNumber;
	private String reminderType;
	private String deviceID;
	private String currency;
	private String serviceDesc;
	private String serviceLogo;
	private String reminderid;
	
	/**
	 * Only reminderid, userIdentifier, deviceID, amount, isReminder, reminderType, serviceCode and
	 * mobileNumber have getters; the other nine fields can be set but not read through this class.
	 */
	public void setPaidAmount(String paidAmount) {
		PaidAmount = paidAmount;
	}
	public void setDenomination(String denomination) {
		this.denomination = denomination;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}
	public void setServiceLogo(String serviceLogo) {
		this.serviceLogo = serviceLogo;
	}
	public void setCountrycode(String countrycode) {
		this.countrycode = countrycode;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public String getReminderid() {
		return reminderid;
	}
	public void setReminderid(String reminderid) {
		this.reminderid = reminderid;
	}
	public String getUserIdentifier() {
		return userIdentifier;
	}
	public void setUserIdentifier(String userIdentifier) {
		this.userIdentifier = userIdentifier;
	}
	public String getDeviceID() {
		return deviceID;
	}
	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}
	
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getIsReminder() {
		return isReminder;
	}
	public void setIsReminder(String isReminder) {
		this.isReminder = isReminder;
	}
	public String getReminderType() {
		return reminderType;
	}
	public void setReminderType(String reminderType) {
		this.reminderType = reminderType;
	}
	public String getServiceCode() {
		return serviceCode;
	}
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}
	public String getMobileNumber() {
		return mobileNumber;
	}
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}
	
	
	
	
}
