/*
 * Write-only request holder: callers fill the user, the group name and the entry list through
 * setters, and as there are no getters the fields leave the object only through serialization.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Saves a named group of quick pay entries for the user.
 */
public class AddGroupQuickPayUserServiecsInput implements Serializable {
    private String userid, groupname;
    /**
     * Null until set; the setter stores the caller's list reference, so later changes to that list
     * show here.
     */
    private ArrayList<AddQuickPayUserServices> addQuickPayUserServices;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setAddQuickPayUserServices(ArrayList<AddQuickPayUserServices> addQuickPayUserServices) {
        this.addQuickPayUserServices = addQuickPayUserServices;
    }
}
