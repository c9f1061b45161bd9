/*
 * Despite its name, a full request envelope: a ReTrackId payload plus Param and Secure blocks,
 * each assigned through its own setter.
 */
package com.Fenrero.Payitv2.model.request;

import com.Fenrero.Payitv2.model.Param;
import com.Fenrero.Payitv2.model.Secure;

import java.io.Serializable;

public class ReTracvkIdInput implements Serializable
{
	private ReTrackId input;
	private Param param;
	private Secure secure;

	public void setInput(ReTrackId input) {
		this.input = input;
	}

	public void setParam(Param param) {
		this.param = param;
	}

	public void setSecure(Secure secure) {
		this.secure = secure;
	}
	
}
