/*
 * Three string fields with no constructor or accessors, so they stay null unless filled by
 * deserialization or reflection.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class AddGroupQuickPayUserServiecsObj implements Serializable {
    private String isUpdateAvailable,support,udiD_ID;
}
