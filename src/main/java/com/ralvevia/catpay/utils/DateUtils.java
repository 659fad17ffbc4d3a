/*
 * Formats either through a caller-supplied SimpleDateFormat or, for a bare long, through
 * DateUtils2's shared formatter; most methods are aliases of these two paths.
 */
package com.ralvevia.catpay.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Millisecond timestamps shown as yyyy-MM-dd HH:mm:ss (formatDate, formatTime, format), and dates
 * in a given format.
 */
public class DateUtils {

    public static String formatDate(long millis) {
        // millis counts milliseconds since the epoch, not seconds; a seconds value would format as
        // a date in January 1970.
        return DateUtils2.formatTimestamp(millis, DateUtils2.dateTimeSecondsFormat);
    }

    public static String formatTime(long millis) {
        return formatDate(millis);
    }

    public static String format(long millis) {
        return formatDate(millis);
    }

    public static String formatDate(long millis, SimpleDateFormat format) {
        // SimpleDateFormat is not thread-safe, so one instance must not be used from several
        // threads at once.
        return format.format(new Date(millis));
    }

    public static String format(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static String formatDate(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static String date2String(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    public static String formatNow(SimpleDateFormat format) {
        // Uses the time at the moment of the call, in the format's own time zone.
        return format.format(new Date());
    }

    public static String getNowString(SimpleDateFormat format) {
        return formatNow(format);
    }
}
