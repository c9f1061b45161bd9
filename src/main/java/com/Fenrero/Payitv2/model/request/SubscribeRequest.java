/*
 * Groups a SubscribeInput payload with Param and Secure blocks, each set by reference through its
 * own setter, with no getters defined.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class SubscribeRequest implements Serializable
{
	private SubscribeInput input;
	private Param param;
	private Secure secure;

	public void setInput(SubscribeInput input) {
		this.input = input;
	}

	public void setParam(Param param) {
		this.param = param;
	}

	public void setSecure(Secure secure) {
		this.secure = secure;
	}
	
	
}
