/*
 * Serializable payload holding a list of RemoveQuickUserss entries, readable and replaceable
 * through its accessors.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;
import java.util.ArrayList;

public class RemoveQuickPayUserServiecsInput implements Serializable
{
		
	/**
	 * Package-private, so code in this package can reach it directly; both accessors pass the same
	 * list reference.
	 */
	ArrayList<RemoveQuickUserss> removeQuickUserss;

	public ArrayList<RemoveQuickUserss> getRemoveQuickUserss() {
		return removeQuickUserss;
	}

	public void setRemoveQuickUserss(ArrayList<RemoveQuickUserss> removeQuickUserss) {
		this.removeQuickUserss = removeQuickUserss;
	}

	
}
