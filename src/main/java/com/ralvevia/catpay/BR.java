/*
 * Declares the single binding id constant, _all, with value zero.
 */
package com.ralvevia.catpay;

public class BR {

    public static final int _all = 0;

}
