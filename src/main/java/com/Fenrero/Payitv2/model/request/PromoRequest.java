/*
 * Groups a Promo payload with Param and Secure blocks; it offers setters only, so values go in but
 * no getter here reads them back.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class PromoRequest implements Serializable
{
	private Promo input;
	private Param param;
	private Secure secure;


	public void setInput(Promo input) {
		this.input = input;
	}

	public void setParam(Param param) {
		this.param = param;
	}

	public void setSecure(Secure secure) {
		this.secure = secure;
	}

	
	
		
	
}
