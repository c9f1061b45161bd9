/*
 * Holds one request as three parts, an OtpServiceInput payload, a Param block and a Secure block,
 * each read and replaced through plain accessors.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class OtpServiceRequest implements Serializable
{
	/**
	 * Each stays null until its setter runs.
	 */
	private OtpServiceInput input;
	private Param param;
	private Secure secure;
	
	public OtpServiceInput getInput() {
		return input;
	}
	public Param getParam() {
		return param;
	}
	public Secure getSecure() {
		return secure;
	}
	public void setInput(OtpServiceInput input) {
		this.input = input;
	}
	public void setParam(Param param) {
		this.param = param;
	}
	public void setSecure(Secure secure) {
		this.secure = secure;
	}
	
	
}
