/*
 * Pairs a QuickPayUserServicesInput with Param and Secure blocks, set one by one and held as the
 * given references without checks.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class QuickPayUserServicesRequest implements Serializable
{
	private QuickPayUserServicesInput input;
	private Param param;
	private Secure secure;
	
	public void setInput(QuickPayUserServicesInput input) {
		this.input = input;
	}
	public void setParam(Param param) {
		this.param = param;
	}
	public void setSecure(Secure secure) {
		this.secure = secure;
	}
	
	
	
}
