/*
 * One static timestamp and id serve every alias, so a click on any other view resets the window.
 */
package com.ralvevia.catpay.utils;

import android.view.View;

/**
 * A click is fast when the same view id was clicked less than 500 ms before.
 */
public class ClickUtils {
    private static final long INTERVAL = 500;
    private static long lastTime;
    private static int lastId;

    public static boolean isFastClick(int id) {
        long now = System.currentTimeMillis();
        // State updates even on a fast click, so with id 5 clicked at 1000, 1400 and 1800 ms, the
        // last two both count as fast.
        boolean fast = id == lastId && now - lastTime < INTERVAL;
        lastTime = now;
        lastId = id;
        return fast;
    }

    public static boolean isFastClick(View view) {
        return isFastClick(view.getId());
    }

    public static boolean isFastClickId(int id) {
        return isFastClick(id);
    }

    public static boolean isFastDoubleClick(View view) {
        return isFastClick(view.getId());
    }

    public static boolean isFastDoubleClickById(int id) {
        return isFastClick(id);
    }
}
