/*
 * Carries a securehash string and a data string as the secure part of each request wrapper; both
 * are write-only and null until set.
 */
package com.Fenrero.Payitv2.model;

import java.io.Serializable;

public class Secure implements Serializable {
    private String securehash,data;

    public void setSecurehash(String securehash) {
        this.securehash = securehash;
    }

    public void setData(String data) {
        this.data = data;
    }
}
