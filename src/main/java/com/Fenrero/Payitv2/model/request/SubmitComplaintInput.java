package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

/**
 * A support complaint: who sends it, how to reach them, the transaction it is about and the text.
 */
public class SubmitComplaintInput implements Serializable {
    private String mobileNo, name, emailID, complaint, trackID, countrycode;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmailID(String emailID) {
        this.emailID = emailID;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public void setTrackID(String trackID) {
        this.trackID = trackID;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }
}
