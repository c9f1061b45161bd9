/*
 * Serializable payload holding one service name string, set only through setServicename.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class ServiceCodes implements Serializable
{
	private String servicename;

	public void setServicename(String servicename) {
		this.servicename = servicename;
	}
	
	
}
