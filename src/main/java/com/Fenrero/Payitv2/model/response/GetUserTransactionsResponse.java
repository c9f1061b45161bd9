package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

/**
 * Wraps a user-transactions reply as a Status, an objname string and a
 * GetUserTransactionsResponseObj payload. Callers check the payload for null themselves.
 */
public class GetUserTransactionsResponse implements Serializable {
    private Status status;
    private String objname;
    private GetUserTransactionsResponseObj response;

    public GetUserTransactionsResponseObj getResponse() {
        return response;
    }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }
}
