/*
 * True exactly when Double.parseDouble accepts the string; "1e3" and "NaN" pass, while null and ""
 * fail.
 */
package com.ralvevia.catpay.utils;

public class NumberUtils {

    public static boolean isNumber(String s) {
        if (s == null) return false;
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
