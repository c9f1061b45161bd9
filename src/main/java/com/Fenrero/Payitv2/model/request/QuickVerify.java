/*
 * Serializable record of one item to verify: serial, service name and code, amount, denomination
 * and its display text, quantity, two info strings, local and full mobile numbers, and a quickpay
 * track ID, all written through setters only.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class QuickVerify implements Serializable
{
	private String Serial;
	private String serviceName;
	/**
	 * Amount, denomination and quantity are strings, so no numeric format or range is enforced
	 * here.
	 */
	private String amount;
	private String denomination;
	private String info1;
	private String info2;
	private String localmobileno;
	private String mobileno;
	private String quantity;
	private String quickpaytrackID;
	private String denominationDisplay;
	private String servicecode;
	/**
	 * Assigns the capitalised field Serial, whose name differs from the parameter only by case.
	 */
	public void setSerial(String serial) {
		Serial = serial;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setDenomination(String denomination) {
		this.denomination = denomination;
	}
	public void setInfo1(String info1) {
		this.info1 = info1;
	}
	public void setInfo2(String info2) {
		this.info2 = info2;
	}
	public void setLocalmobileno(String localmobileno) {
		this.localmobileno = localmobileno;
	}
	public void setMobileno(String mobileno) {
		this.mobileno = mobileno;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public void setQuickpaytrackID(String quickpaytrackID) {
		this.quickpaytrackID = quickpaytrackID;
	}
	public void setDenominationDisplay(String denominationDisplay) {
		this.denominationDisplay = denominationDisplay;
	}
	public void setServicecode(String servicecode) {
		this.servicecode = servicecode;
	}
	
	

	
}
