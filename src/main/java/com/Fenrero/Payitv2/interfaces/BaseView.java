/*
 * Declares a type parameter but no methods, so implementers owe nothing.
 */
package com.Fenrero.Payitv2.interfaces;

public interface BaseView<T> {

}
