/*
 * Inner subscribe result: an error text, success and failure counts held as strings, a status and
 * udiD_ID. The counts must be parsed before any arithmetic.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class SubscribeResponseObj implements Serializable {

    private String error, successCount, failureCount, status, udiD_ID;


    public String getError() {
        return error;
    }

    public String getSuccessCount() {
        return successCount;
    }

    public String getFailureCount() {
        return failureCount;
    }

    public String getStatus() {
        return status;
    }

    public String getUdiD_ID() {
        return udiD_ID;
    }
}
