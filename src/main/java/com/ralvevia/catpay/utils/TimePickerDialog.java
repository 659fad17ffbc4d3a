/*
 * Wraps the platform TimePickerDialog, named in full because this class has the same simple name,
 * and reuses DatePickerHelper's listener type.
 */
package com.ralvevia.catpay.utils;

import android.content.Context;

import java.util.Calendar;

/**
 * 24-hour time picker starting at the current time; the chosen time is reported as a Date of
 * today.
 */
public class TimePickerDialog {
    private final Context context;
    private DatePickerHelper.OnTimeSelectListener listener;

    public TimePickerDialog(Context context) {
        this.context = context;
    }

    public TimePickerDialog setOnTimeSelectListener(DatePickerHelper.OnTimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void showPicker() {
        Calendar now = Calendar.getInstance();
        new android.app.TimePickerDialog(context, (picker, hour, minute) -> {
            // Today's date, with seconds kept from the moment of the pick; picking 09:30 at
            // 14:05:42 gives 09:30:42 today.
            Calendar chosen = Calendar.getInstance();
            chosen.set(Calendar.HOUR_OF_DAY, hour);
            chosen.set(Calendar.MINUTE, minute);
            // With no listener set, the pick is dropped.
            if (listener != null) listener.onTimeSelect(chosen.getTime(), picker);
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }
}
