/*
 * Serializable payload holding a list of RemoveQuickPayInputObj entries.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;
import java.util.ArrayList;

public class RemoveQuickPayInput implements Serializable {
	/**
	 * Stores the caller's list itself, so later edits to it show here.
	 */
	private ArrayList<RemoveQuickPayInputObj> removeQuickUserss;

	public void setRemoveQuickUserss(ArrayList<RemoveQuickPayInputObj> removeQuickUserss) {
		this.removeQuickUserss = removeQuickUserss;
	}
	
	
}
