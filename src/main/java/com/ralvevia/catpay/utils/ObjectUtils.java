/*
 * The checks in isEmpty run in order; isNotEmpty and isValid are its negation, while isNull and
 * isNotNull look only at null.
 */
package com.ralvevia.catpay.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks. Empty means null, an empty CharSequence, Collection, Map or array.
 */
public class ObjectUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        // Text of spaces, such as " ", has length 1 and is therefore not empty.
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection) obj).isEmpty();
        if (obj instanceof Map) return ((Map) obj).isEmpty();
        // Any other object, Integer 0 for example, counts as non-empty, while new int[0] counts as
        // empty.
        return obj.getClass().isArray() && Array.getLength(obj) == 0;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean isValid(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }
}
