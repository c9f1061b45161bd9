/*
 * Holds three string fields with no accessors, so they can be read only by code that reaches the
 * fields directly.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class AddGroupQuickPayUserServiecsObj implements Serializable {
    private String isUpdateAvailable;
    private String support;
    private String udiD_ID;
}
