/*
 * Serializable payload carrying one promo id, writable only through its setter.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class Promo implements Serializable
{
	private String promoid;

	public void setPromoid(String promoid) {
		this.promoid = promoid;
	}

	
}
