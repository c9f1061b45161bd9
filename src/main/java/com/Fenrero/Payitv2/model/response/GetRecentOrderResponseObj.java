/*
 * Payload holding the recent-transaction list; its getter returns the stored list itself, or null
 * when absent.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRecentOrderResponseObj implements Serializable {
    public ArrayList<RecentTransactions> getRecentTransactions() {
        return recentTransactions;
    }

    private ArrayList<RecentTransactions> recentTransactions;

}
