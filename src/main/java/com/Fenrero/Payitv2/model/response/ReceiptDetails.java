/*
 * Holds the details of one receipt: track ID, creation time, country code, status, response text,
 * original amount and account info, plus project name, sub-project name and success note. Each of
 * the last three appears twice, once plain and once with an Ar suffix, and callers choose which
 * one to show. All thirteen fields are private strings with getters only.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class ReceiptDetails implements Serializable
{
    private String response;

    private String trackID;

    private String subProjectNameAr;

    private String countryCode;

    /**
     * Kept as a string; no date parsing or formatting happens here.
     */
    private String createdOn;

    private String projectName;

    private String originalAmount;

    private String status;

    private String successNoteAr;

    private String projectNameAr;

    private String subProjectName;

    private String successNote;

    private String accountInfo;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getResponse() {
        return response;
    }

    public String getSuccessNote() {
        return successNote;
    }

    public String getSuccessNoteAr() {
        return successNoteAr;
    }

    public String getSubProjectName() {
        return subProjectName;
    }

    public String getSubProjectNameAr() {
        return subProjectNameAr;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectNameAr() {
        return projectNameAr;
    }

    public String getStatus() {
        return status;
    }

    public String getTrackID() {
        return trackID;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getAccountInfo() {
        return accountInfo;
    }
}
