/*
 * The class body is empty, with no fields or methods.
 */
package com.Fenrero.Payitv2.deal;

public class PicassoImageLoadingService {
}
