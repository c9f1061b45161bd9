/*
 * Holds the user's UserTransactions list and exposes it three ways: a public field, a getter and a
 * setter. All three read or replace the same reference.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetUserTransactionsResponseObj implements Serializable {
    public ArrayList<UserTransactions> transactions;

    public ArrayList<UserTransactions> getTransactions() {
        return transactions;
    }

    /**
     * Stores the list as given without copying it, so later changes to the caller's list appear
     * here.
     */
    public void setTransactions(ArrayList<UserTransactions> transactions) {
        this.transactions = transactions;
    }
}
