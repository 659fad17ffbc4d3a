/*
 * Width and height in pixels, read from the application resources' DisplayMetrics rather than from
 * an activity.
 */
package com.ralvevia.catpay.utils;

import com.ralvevia.catpay.application.App;

public class ScreenUtils {

    public static int getScreenWidth() {
        return App.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return App.getInstance().getResources().getDisplayMetrics().heightPixels;
    }
}
