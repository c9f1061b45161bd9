/*
 * Two public URL strings with no methods, both null until assigned.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class GiftingInfo implements Serializable {

    public String registeredUrl;
    public String notRegisteredUrl;
}
