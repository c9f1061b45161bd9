package com.Fenrero.Payitv2.model;

/**
 * Param block of the wallet's requests. It carries the same fields as Param.
 */
public class WalletParam extends Param {
}
