/*
 * setViewPager builds one child view per adapter page and registers a page listener that repaints
 * through select. select gives every dot a new oval drawable, white for the selected index and
 * half-transparent white for the others.
 */
package com.ralvevia.catpay.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one per pager page; the current page's dot is opaque.
 */
public class ViewPagerIndicator extends LinearLayout {

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager pager) {
        // Drops any dots from an earlier call before building the new set.
        removeAllViews();
        // With no adapter there are no dots, and the count is read once, so pages added later get
        // no dot.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        // 6 dp in pixels: at density 3 a dot is 18 px, with 9 px margins on each side, leaving 18
        // px between dots.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(new View(getContext()), lp);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Paints the starting page, since the listener fires only on later changes.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // 0x80 alpha is 128 of 255, about half opacity.
            dot.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            getChildAt(i).setBackgroundDrawable(dot);
        }
    }
}
