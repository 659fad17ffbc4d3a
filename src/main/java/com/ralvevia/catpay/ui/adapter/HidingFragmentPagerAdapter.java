package com.ralvevia.catpay.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * One page per fragment. A page that leaves the offscreen range is only out of view: it is not
 * detached, so its fragment keeps its views and loaded data.
 */
public class HidingFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public HidingFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
