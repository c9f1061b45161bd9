/*
 * Holds one pin with its serial and two info strings, all read-only and null until filled. Nothing
 * here formats or checks the values.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class Pins implements Serializable {
    private String pin;
    private String serial;
    private String info1;
    private String info2;

    public String getInfo1() {
        return info1;
    }

    public String getInfo2() {
        return info2;
    }

    public String getPin() {
        return pin;
    }

    public String getSerial() {
        return serial;
    }
}
