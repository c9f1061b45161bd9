/*
 * Envelope pairing a ValidateMobileNumberBody with Param and Secure blocks through three setters;
 * neither it nor its body implements Serializable.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

public class ValidateMobileNumberRequest
{
	private ValidateMobileNumberBody input;
	private Param param;
	private Secure secure;
	public void setInput(ValidateMobileNumberBody input) {
		this.input = input;
	}
	public void setParam(Param param) {
		this.param = param;
	}
	public void setSecure(Secure secure) {
		this.secure = secure;
	}

	
	
}
