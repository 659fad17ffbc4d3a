// Stand-in for InfiniteCycleViewPager 1.0.2 (not served by any registry): a plain horizontal ViewPager (the caller
// only sets its adapter and offscreen page limit); no endless cycling or scaling effect.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class HorizontalInfiniteCycleViewPager extends ViewPager {

    public HorizontalInfiniteCycleViewPager(Context context) {
        super(context);
    }

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
