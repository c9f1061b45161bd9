/*
 * Plain holder of public GiftingOccasions and Translations lists with no methods. Both lists stay
 * null until assigned.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftCardOcasions implements Serializable {
    public ArrayList<GiftingOccasions> giftingOccasion;
    public ArrayList<Translations> translations;
}
