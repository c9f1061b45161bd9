/*
 * Holds one service name as an element of the recent-transactions service code list; it is null
 * until set.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class GetRecentTransactionServiceName implements Serializable {
    private String servicename;

    public void setServicename(String servicename) {
        this.servicename = servicename;
    }
}
