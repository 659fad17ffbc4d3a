/*
 * Turns raw values into display text: it parses floats leniently, masks names, card numbers and
 * phone numbers, converts between dp and px, and rounds amounts to fixed decimal places.
 * formatMoney and formatMoneySpans both build on formatAmount with two places. formatMoneySpans
 * also gives the currency sign, the integer part and the fraction their own text sizes.
 */
package com.ralvevia.catpay.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class FormatUtils {
	public static float toFloat(String value) {
	    // Any string that Float.parseFloat rejects yields 0 after its stack trace is printed.
	    float result = 0F;
        try {
        	result = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
		return result;
	}
	
	public static String maskFirstChar(String str) {
	    // Keeps only the first character and appends two stars whatever the length, so "Alice"
	    // becomes "A**". Null or empty input is returned unchanged.
	    if (!TextUtils.isEmpty(str)) return String.valueOf(str.charAt(0)) + "**";
	    return str;
	}
	
	public static String maskFirstAndLastChar(String str) {
	    // Keeps the first and last characters around one star, so "Robert" becomes "R*t" and a
	    // single "A" becomes "A*A".
	    if (!TextUtils.isEmpty(str)) return String.valueOf(str.charAt(0)) + "*" + String.valueOf(str.charAt(str.length() - 1));
        return str;
    }
	
	public static String maskCardNumber(String cardNumber) {
	    if (cardNumber == null || cardNumber.length() < 4) return cardNumber;
	    return "**** **** **** " + cardNumber.substring(cardNumber.length() - 4);
	}
	
	public static String maskPhoneNumber(String phoneNumber) {
	    if (phoneNumber == null || phoneNumber.length() < 4) return phoneNumber;
	    // Lengths 4 to 7 hide the first four characters, so "12345" becomes "****5". Longer
	    // numbers keep 3 leading and 4 trailing digits, so "13812345678" becomes "138****5678".
	    if (phoneNumber.length() < 8) return "****" + phoneNumber.substring(4);
	    return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(phoneNumber.length() - 4);
	}
	
	public static int dpToPx(Context context, float dp) {
	    // Adding 0.5 before truncation rounds positive results to the nearest pixel. For example,
	    // 10.3 dp at density 2.0 is 20.6, plus 0.5 gives 21 px.
	    return (int)((dp * context.getResources().getDisplayMetrics().density) + 0.5F);
	}
	
	public static int pxToDp(Context context, float px) {
	    return (int)((px / context.getResources().getDisplayMetrics().density) + 0.5F);
	}
	
	public static String formatDecimal(float value, int decLen) {
	    String format;
        switch (decLen) {
            case 0:
                format = "#####0";
                break;
            case 1:
                format = "#####0.0";
                break;
            case 2:
                format = "#####0.00";
                break;
            // Negative lengths or lengths above 2 fall back to two places. DecimalFormat rounds
            // half-even, so 2.125 with two places gives "2.12".
            default:
                format = "#####0.00";
                break;
        }
	    DecimalFormat df = new DecimalFormat(format);
	    return df.format(value);
	}
	
	public static String formatAmount(BigDecimal amount, int decLen) {
        if (amount == null) amount = BigDecimal.ZERO;
        int scale;
        switch (decLen) {
            case 0:
                scale = 0;
                break;
            case 1:
                scale = 1;
                break;
            default:
                scale = 2;
                break;
        }
        
        // Rounds half-up, so 2.345 with two places gives "2.35". A null amount gives "0.00".
        return amount.setScale(scale, BigDecimal.ROUND_HALF_UP) + "";
    }
	
	public static BigDecimal multiplyByString(BigDecimal decimal, String operand) {
	    if (decimal == null) decimal = BigDecimal.ZERO;
	    BigDecimal operandd = new BigDecimal(operand);
        return operandd.multiply(decimal);
    }
	
	public static BigDecimal multiplyByInt(BigDecimal decimal, int operand) {
	    if (decimal == null) decimal = BigDecimal.ZERO;
	    BigDecimal operandd = new BigDecimal(operand);
        return operandd.multiply(decimal);
    }
	
	public static SpannableString formatMoneySpans(BigDecimal amount, int unitSize, int intSize, int decimalSize) {
	    String money = "\u00A5 " + formatAmount(amount, 2);
	    final SpannableString span = new SpannableString(money);
	    
	    // formatAmount always yields two places, so a point is always present. For "¥ 12.50" the
	    // spans cover [0,1) the sign, [1,4) the space and integer digits, and [4,7) the point and
	    // fraction, with sizes in dip.
	    int pointIndex = money.indexOf(".");
	    int length = money.length();
        
        span.setSpan(new AbsoluteSizeSpan(unitSize, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(intSize, true), 1, pointIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(decimalSize, true), pointIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        
        return span;
	}
	
	public static String formatMoney(BigDecimal amount) {
	    return "\u00A5 " + formatAmount(amount, 2);
	}
}
