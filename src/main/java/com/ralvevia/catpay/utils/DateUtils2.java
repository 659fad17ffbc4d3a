/*
 * Formats and parses dates with SimpleDateFormat patterns, mostly the string constants below, and
 * checks dates against the current clock. Each method builds its own formatter in the default
 * locale and time zone, so calls share no formatter state. For February, lastDayOfMonth calls
 * isLeapYear, which gets the year from parseYear.
 */
package com.ralvevia.catpay.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Time format
 */
public class DateUtils2 {
    public static final String dateTimeSecondsFormat = "yyyy-MM-dd HH:mm:ss";
    public static final String dateTimeMinutesFormat = "yyyy-MM-dd HH:mm";
    public static final String dateFormat = "yyyy-MM-dd";
    public static final String isoDateFormat = "yyyy-MM-dd";
    public static final String shortYearDateFormat = "yy/MM/dd";
    public static final String yearMonthFormat = "yyyy-MM";
    public static final String minuteSecondFormat = "mm:ss";
    
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }
    
    public static String formatTimestamp(long timestamp, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(timestamp);
    }
    
    public static long parseDateMillis(String dateString, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            Date date = format.parse(dateString);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a ParseException the stack trace is printed and 0 is returned, which is the same
        // value as the epoch instant itself.
        return 0;
    }
    
    public static Date dateBeforeDays(long days) {
        long millis = new Date().getTime();
        // Days are fixed at 24 hours each, so 2 days subtracts 172800000 ms. A negative count
        // gives a date in the future.
        long minBefore = days * 86400000L;
        long timeBefore = millis - minBefore;
        return new Date(timeBefore);
    }
    
    public static String lastDayOfMonth(String month) {
        // The input needs at least 8 characters with the month at index 5-6. For example,
        // "2024-02-15" keeps the prefix "2024-02-" and month 2.
        String dateFormat = month.substring(0, 8);
        int monthI = Integer.parseInt(month.substring(5, 7));
        switch (monthI) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return dateFormat + "31";
            case 4:
            case 6:
            case 9:
            case 11:
                return dateFormat + "30";
        }
        // Only February reaches this line. "2024-02-15" gives "2024-02-29" and "2023-02-15" gives
        // "2023-02-28".
        return isLeapYear(month) ? dateFormat + "29" : dateFormat + "28";
    }
    
    public static boolean isLeapYear(String month) {
        Date date = parseYear(month);
        GregorianCalendar gc = (GregorianCalendar)Calendar.getInstance();
        gc.setTime(date);
        int year = gc.get(Calendar.YEAR);
        // Multiples of 400 are leap years; otherwise multiples of 4 are leap unless they are
        // multiples of 100. So 2000 is a leap year and 1900 is not.
        return year % 400 == 0 ? true : year % 4 == 0 ? year % 100 == 0 ? false : true : false;
    }
    
    public static Date parseYear(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        // Parsing starts at index 0 and stops at the first non-digit, so "2024-02-15" yields 1
        // January 2024. A failed parse returns null instead of throwing.
        return format.parse(dateString, new ParsePosition(0));
    }
    
    public static Date parseDate(String dateString, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.parse(dateString, new ParsePosition(0));
    }
    
    public static boolean isSameMonth(String date) {
        Calendar now = Calendar.getInstance();
        Date nowDate = new Date();
        now.setTime(nowDate);
        Calendar other = Calendar.getInstance();
        // Only the year and month are compared, both in the default time zone, so "2024-02"
        // matches any local instant in February 2024.
        Date otherDate = parseDate(date, yearMonthFormat);
        other.setTime(otherDate);
        return other.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && other.get(Calendar.MONTH) == now.get(Calendar.MONTH);
    }
}
