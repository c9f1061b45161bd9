/*
 * Envelope joining a RemoveQuickPayInput payload with Param and Secure blocks; it has setters
 * only, and unset parts remain null.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class RemoveQuickRequest implements Serializable
{
	private RemoveQuickPayInput input;
	private Param param;
	private Secure secure;

	public void setInput(RemoveQuickPayInput input) {
		this.input = input;
	}

	public void setParam(Param param) {
		this.param = param;
	}

	public void setSecure(Secure secure) {
		this.secure = secure;
	}
	
	
}
