/*
 * Serializable payload with one track ID, set only through setTrackid.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class ReTrackId implements Serializable
{
	private String trackid;

	public void setTrackid(String trackid) {
		this.trackid = trackid;
	}
	
	
}
