/*
 * An AppCompatTextView that always reports itself as focused, with the three standard view
 * constructors.
 */
package com.ralvevia.catpay.widget;

import android.content.Context;
import android.util.AttributeSet;

public class MarqueTextView extends android.support.v7.widget.AppCompatTextView {
    public MarqueTextView(Context context) {
        super(context);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //强制控件获取焦点
    @Override
    public boolean isFocused() {
        // TextView's marquee ellipsize scrolls only while focused or selected, so returning true
        // keeps marquee text moving.
        return true;
    }
}
