/*
 * Supplies the indicator pager with one dot view per tab and one full-size image per page, both
 * counted from the same banner list. Each page loads its picture through ImageLoader and passes
 * taps to the listener set with setOnBannerClickListener. setBanners swaps the list and returns
 * this for chaining, but it calls no notify method itself.
 */
package com.ralvevia.catpay.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvevia.catpay.bean.BannerInfo;
import com.ralvevia.catpay.utils.ImageLoader;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * Home banner pages (one image each) with a dot per page; the dot of the current page is solid.
 */
public class BannerIndicatorAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
    private final Context context;
    /**
     * This list may be null, in which case getCount reports zero pages and zero dots.
     */
    private List<BannerInfo> banners;
    private OnBannerClickListener listener;

    public BannerIndicatorAdapter(Context context, List<BannerInfo> banners) {
        this.context = context;
        this.banners = banners;
    }

    public BannerIndicatorAdapter setBanners(List<BannerInfo> banners) {
        this.banners = banners;
        return this;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return banners == null ? 0 : banners.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        View dot = new View(context);
        // 6 dp converted to pixels. On a density of 3.0, size is 18 px and each side margin is 9
        // px, so dot centres sit 24 px apart.
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.setMargins(size / 2, 0, size / 2, 0);
        dot.setLayoutParams(lp);
        // The selected state is added first because StateListDrawable uses the first matching
        // entry. The empty state set matches every state, so in reverse order the solid dot would
        // never show.
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_selected}, oval(Color.WHITE));
        // This ARGB value is white at alpha 0x80, roughly half opacity, for dots of pages that are
        // not current.
        bg.addState(new int[0], oval(0x80FFFFFF));
        dot.setBackground(bg);
        return dot;
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The lambda captures the banner, so a tap reports the entry this page shows. The listener
        // is read at tap time, so setting it after pages exist still works.
        BannerInfo banner = banners.get(position);
        ImageLoader.loadImage(banner.getImageUrl(), image);
        image.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBannerClick(banner);
            }
        });
        return image;
    }

    public interface OnBannerClickListener {
        void onBannerClick(BannerInfo info);
    }
}
