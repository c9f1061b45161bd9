/*
 * Bundles a QuickPayServicesInput with Param and Secure blocks through setters alone; each part is
 * stored as the given reference and is null if never set.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class QuickPayServicesRequest implements Serializable
{
	private QuickPayServicesInput input;
	private Param param;
	private Secure secure;

	public void setInput(QuickPayServicesInput input) {
		this.input = input;
	}

	public void setParam(Param param) {
		this.param = param;
	}

	public void setSecure(Secure secure) {
		this.secure = secure;
	}
	
	
}
