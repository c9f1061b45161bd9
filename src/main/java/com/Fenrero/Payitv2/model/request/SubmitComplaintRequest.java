/*
 * Groups a SubmitComplaintInput payload with Param and Secure blocks; values enter only through
 * the three setters and are held as given.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class SubmitComplaintRequest implements Serializable
{
	private SubmitComplaintInput input;
	private Param param;
	private Secure secure;

	public void setInput(SubmitComplaintInput input) {
		this.input = input;
	}

	public void setParam(Param param) {
		this.param = param;
	}

	public void setSecure(Secure secure) {
		this.secure = secure;
	}
	
	
}
