/*
 * A blank view whose height matches the system status bar, so layouts can reserve that space. The
 * constructor reads the platform dimen status_bar_height. onMeasure gives the view the offered
 * width and that height on API 21 and above, and zero size on older versions.
 */
package com.ralvevia.catpay.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

/**
 * 状态栏
 */
public class StatusView extends View {
    public StatusView(Context context) {
        this(context, null,0);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Resources resources = getResources();
        statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }

    private int statusBarHeight;


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // MeasureSpec.getSize ignores the mode, so the width is the offered size in any mode,
            // while the height ignores heightMeasureSpec entirely.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight);
        } else {
            setMeasuredDimension(0,0);
        }
    }
}
