/*
 * Pairs a denomination string with a list of Quantity entries.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class Quantities implements Serializable {
    private String denomination;
    private ArrayList<Quantity> quantity;
}
