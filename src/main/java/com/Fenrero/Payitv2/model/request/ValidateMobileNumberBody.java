/*
 * Holds a mobile number, service code and country code, set only through setters; unlike most
 * types here it does not implement Serializable.
 */
package com.Fenrero.Payitv2.model.request;

public class ValidateMobileNumberBody  
{
	private String mobilenumber;
	private String servicecode;
	private String countrycode;
	public void setMobilenumber(String mobilenumber) {
		this.mobilenumber = mobilenumber;
	}
	public void setServicecode(String servicecode) {
		this.servicecode = servicecode;
	}
	public void setCountrycode(String countrycode) {
		this.countrycode = countrycode;
	}
	
	
}
