/*
 * Envelope of a TransactionDetailsInput payload and a Secure block; unlike its sibling envelopes,
 * its param field is a WalletParam rather than a Param.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Secure;
import com.Fenrero.Payitv2.model.WalletParam;

import java.io.Serializable;

public class TransactionDetailsRequest implements Serializable
{
	private TransactionDetailsInput input;
	private WalletParam param;
	private Secure secure;
	
	public void setInput(TransactionDetailsInput input) {
		this.input = input;
	}
	public void setParam(WalletParam param) {
		this.param = param;
	}
	public void setSecure(Secure secure) {
		this.secure = secure;
	}
	
}
