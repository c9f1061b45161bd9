/*
 * Envelope holding a ReceiptRequestInput payload together with Param and Secure blocks, filled in
 * through three setters and with no getters.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class ReceiptRequest implements Serializable
{
	private ReceiptRequestInput input;
	private Param param;
	private Secure secure;

	public void setInput(ReceiptRequestInput input) {
		this.input = input;
	}

	public void setParam(Param param) {
		this.param = param;
	}

	public void setSecure(Secure secure) {
		this.secure = secure;
	}
	
}
