/*
 * Wraps an UnRemainderServicesInput with Param and Secure blocks; setters assign each part, and
 * any part left unset stays null.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class UnRemainderServicesRequest implements Serializable
{
	private UnRemainderServicesInput input;
	private Param param;
	private Secure secure;

	public void setInput(UnRemainderServicesInput input) {
		this.input = input;
	}

	public void setParam(Param param) {
		this.param = param;
	}

	public void setSecure(Secure secure) {
		this.secure = secure;
	}
	
	
}
