package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

/**
 * The id of the wallet transaction whose details are asked for.
 */
public class TransactionDetailsInput implements Serializable {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
