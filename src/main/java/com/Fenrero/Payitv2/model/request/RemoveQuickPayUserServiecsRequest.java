/*
 * Envelope joining a RemoveQuickPayUserServiecsInput payload with Param and Secure blocks, each
 * assigned directly by its setter with no checks.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class RemoveQuickPayUserServiecsRequest implements Serializable
{
	private RemoveQuickPayUserServiecsInput input;
	private Param param;
	private Secure secure;
	
	public void setInput(RemoveQuickPayUserServiecsInput input) {
		this.input = input;
	}
	public void setParam(Param param) {
		this.param = param;
	}
	public void setSecure(Secure secure) {
		this.secure = secure;
	}
	
	
	
	
}
