/*
 * Declares a single int constant, _all, whose value is 0.
 */
package com.Fenrero.Payitv2;

public class BR {
  public static final int _all = 0;
}
