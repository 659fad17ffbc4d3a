/*
 * Hides the soft keyboard by passing a window token to InputMethodManager; the no-argument forms
 * take the activity from ActivityLifecycleUtils, which is the most recently started one still
 * open.
 */
package com.ralvevia.catpay.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard of the given activity, or of the current one when none is given.
 */
public class KeyboardUtils {

    public static void hideSoftInput(Activity activity) {
        // Null when no activity is open, in which case nothing happens.
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // Without a focused view the decor view is used, because it shares the same window token.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput() {
        hideSoftInput(ActivityLifecycleUtils.getCurrentActivity());
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideKeyboard() {
        hideSoftInput();
    }
}
