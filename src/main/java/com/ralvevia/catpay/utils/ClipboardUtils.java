/*
 * Puts text on the system clipboard as plain text under the label "text", using the application
 * context from App.
 */
package com.ralvevia.catpay.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ralvevia.catpay.application.App;

public class ClipboardUtils {

    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copyText(String text) {
        copy(text);
    }
}
