/*
 * Carries the input for a recent-transactions query: a list of service-name entries, a user
 * identifier and a last ID. Each field starts null.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRecentTransactionsInput implements Serializable {
    /**
     * Although the field is named serviceCodes, each element carries only a service name.
     */
    private ArrayList<GetRecentTransactionServiceName> serviceCodes;
    private String useridentifier;

    public void setServiceCodes(ArrayList<GetRecentTransactionServiceName> serviceCodes) {
        this.serviceCodes = serviceCodes;
    }


    public void setUseridentifier(String useridentifier) {
        this.useridentifier = useridentifier;
    }

    public void setLastid(String lastid) {
        this.lastid = lastid;
    }

    private String lastid;
}
