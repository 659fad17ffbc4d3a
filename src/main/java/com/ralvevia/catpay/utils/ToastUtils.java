package com.ralvevia.catpay.utils;

import android.widget.Toast;

import com.ralvevia.catpay.application.App;

/**
 * Toasts on the application context. show, showShort, showToast, showMessage and showWarning are
 * short; showLong is long.
 */
public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void show(String msg) {
        showShort(msg);
    }

    public static void showToast(String msg) {
        showShort(msg);
    }

    public static void showMessage(String msg) {
        showShort(msg);
    }

    public static void showWarning(String msg) {
        showShort(msg);
    }
}
