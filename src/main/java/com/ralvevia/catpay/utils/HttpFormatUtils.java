package com.ralvevia.catpay.utils;

import java.util.Map;

public class HttpFormatUtils {

    /** Joins the entries as key=value pairs with "&", e.g. "a=1&b=2"; no URL encoding. */
    public static String convert(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
