/*
 * Carries the input for fetching quick transactions by user identifier. It holds a list of service
 * codes and a last ID string; all fields start null.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;
import java.util.ArrayList;

public class GetQuickUserTransactionsByDeviceIDInput implements Serializable {
    private ArrayList<ServiceCodes> serviceCodes;
    private String useridentifier;
    private String lastid;

    /**
     * The caller's list reference is stored as is, not copied.
     */
    public void setServiceCodes(ArrayList<ServiceCodes> serviceCodes) {
        this.serviceCodes = serviceCodes;
    }

    public void setUseridentifier(String useridentifier) {
        this.useridentifier = useridentifier;
    }

    public void setLastid(String lastid) {
        this.lastid = lastid;
    }

}
