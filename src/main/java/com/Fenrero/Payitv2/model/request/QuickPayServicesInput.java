/*
 * Serializable payload holding a single user ID, which stays null until setUserID runs.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class QuickPayServicesInput implements Serializable
{
	private String userID;

	public void setUserID(String userID) {
		this.userID = userID;
	}
	
	
}
