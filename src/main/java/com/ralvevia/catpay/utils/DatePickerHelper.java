/*
 * Wraps the platform DatePickerDialog behind a small builder: store a listener through any of its
 * three setter names, which all write one field, then call show. The dialog opens on today's date.
 */
package com.ralvevia.catpay.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker starting at today; the chosen day is reported as a Date.
 */
public class DatePickerHelper {
    private final Context context;
    /**
     * May stay null; a picked date is then dropped.
     */
    private OnTimeSelectListener listener;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View view);
    }

    public DatePickerHelper(Context context) {
        this.context = context;
    }

    public DatePickerHelper setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public DatePickerHelper setOnDateSelectedListener(OnTimeSelectListener listener) {
        return setOnTimeSelectListener(listener);
    }

    public DatePickerHelper setOnDateSetListener(OnTimeSelectListener listener) {
        return setOnTimeSelectListener(listener);
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, (picker, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            // Calendar.getInstance keeps the current time of day, so only the date changes; month
            // is zero-based, for example March arrives as 2.
            chosen.set(year, month, day);
            if (listener != null) listener.onTimeSelect(chosen.getTime(), picker);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }
}
