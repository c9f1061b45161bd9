/*
 * Serializable payload carrying one reminder ID string, read and written through plain accessors.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class UnRemainderServicesInput implements Serializable
{
	private String reminderID;

	public String getReminderID() {
		return reminderID;
	}

	public void setReminderID(String reminderID) {
		this.reminderID = reminderID;
	}
	
	
}
