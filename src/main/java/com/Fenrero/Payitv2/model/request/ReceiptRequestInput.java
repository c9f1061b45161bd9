/*
 * Serializable payload identifying one transaction by track ID, service code, transaction type and
 * payment channel code.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class ReceiptRequestInput implements Serializable
{
	/**
	 * All four are free strings; none is validated or defaulted, so each stays null until set.
	 */
	private String trackid;
	private String serviceCode;
	private String transactionType;
	private String paymentChannelCode;

	public void setTrackid(String trackid) {
		this.trackid = trackid;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public void setPaymentChannelCode(String paymentChannelCode) {
		this.paymentChannelCode = paymentChannelCode;
	}
	
	
}
