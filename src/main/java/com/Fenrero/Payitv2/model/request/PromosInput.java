/*
 * Serializable payload with one test string, empty rather than null until set.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class PromosInput implements Serializable
{
	private String test="";

	public void setTest(String test) {
		this.test = test;
	}
	
	
	
}
