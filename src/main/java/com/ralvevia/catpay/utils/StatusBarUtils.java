/*
 * Each method edits the given activity's window: its translucent and system-bar flags, its system
 * UI visibility bits and, on API 21 and later, the status bar colour. setTransparent and setColor
 * both clear FLAG_TRANSLUCENT_STATUS before taking over the bar's background, so whichever of them
 * runs last decides the bar. setLightMode passes the work to WindowUtils.
 */
package com.ralvevia.catpay.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styles. setTransparent (and init, initStatusBar, applyStatusBar, setStatusBar) lets
 * the layout draw under a transparent status bar.
 */
public class StatusBarUtils {

    public static void setTransparent(Activity activity) {
        // Below API 21 setStatusBarColor does not exist, and the translucent flag is the only way
        // to draw under the bar.
        if (Build.VERSION.SDK_INT < 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only with FLAG_TRANSLUCENT_STATUS cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // OR-ing keeps the bits already set, such as a light-status-bar flag; LAYOUT_FULLSCREEN
        // starts content at the top of the screen, and LAYOUT_STABLE keeps the insets steady.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void init(Activity activity) {
        setTransparent(activity);
    }

    public static void initStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBar(Activity activity) {
        setTransparent(activity);
    }

    /** Draws under a semi-transparent status bar. */
    public static void setTranslucent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /** Status bar in the given colour, darkened by alpha (0 to 255). */
    public static void setColor(Activity activity, int color, int alpha) {
        // Does nothing below API 21.
        if (Build.VERSION.SDK_INT < 21) return;
        // Alpha 0 leaves the colour unchanged, while 255 gives black; with alpha 51, a is 0.8, so
        // a red of 200 becomes 160.
        float a = 1 - alpha / 255f;
        int c = Color.argb(255, (int) (Color.red(color) * a), (int) (Color.green(color) * a), (int) (Color.blue(color) * a));
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(c);
    }

    /** Dark status bar icons. */
    public static void setLightMode(Activity activity) {
        WindowUtils.setLightMode(activity, true);
    }
}
