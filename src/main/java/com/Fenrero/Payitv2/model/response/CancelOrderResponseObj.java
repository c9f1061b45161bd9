/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class CancelOrderResponseObj implements Serializable {
}
