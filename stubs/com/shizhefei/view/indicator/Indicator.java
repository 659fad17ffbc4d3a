// Stand-in for shizhefei ViewPagerIndicator 1.x (not served by any registry): a row of tabs that follows a pager.
package com.shizhefei.view.indicator;

public interface Indicator {
    /** Rebuilds the tabs from the adapter's getViewForTab. */
    void setAdapter(IndicatorViewPager.IndicatorViewPagerAdapter adapter);

    /** Marks the tab of this page as selected. */
    void setCurrentItem(int item);
}
