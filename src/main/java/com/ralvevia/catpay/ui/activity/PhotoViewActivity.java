/*
 * Full-screen pager of zoomable photos, built from a URL list passed in the extras and opened at a
 * given index. setListeners reads the list and index and decides whether the "n / total" counter
 * is visible. initViews then builds the pager, which creates a PhotoView for each page and keeps
 * the counter in step with page changes. Tapping a photo closes the screen unless ActionThrottle
 * reports the tap as too soon. No presenter is used.
 */
package com.ralvevia.catpay.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ActionThrottle;
import com.ralvevia.catpay.utils.ImageLoader;
import com.ralvevia.catpay.widget.photoview.PhotoView;

import java.util.ArrayList;

public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.pager)
    protected ViewPager mViewPager;
    @BindView(R.id.tv_position)
    protected TextView mTvPosition;

    /**
     * Replaced by the list from the extras, which can be null; each later use checks for null.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();
    private int position;

    /**
     * Created in setupBeforeViews, before the pager that uses it is built.
     */
    private ActionThrottle tapGuard;

    @Override
    public void setupBeforeViews() {
        super.setupBeforeViews();
        tapGuard = new ActionThrottle();
    }

    @Override
    public void setListeners() {
        super.setListeners();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            photoUrls = bundle.getStringArrayList("key_photoview_list");
            position = bundle.getInt("key_photoview_pos");

            // The counter is hidden when the list is missing or holds a single photo.
            if(photoUrls == null || photoUrls.size()<=1){
                mTvPosition.setVisibility(View.GONE);
            }else{
                mTvPosition.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected void initViews() {
        initPager();
    }

    @Override
    protected void initData() {

    }

    private void initPager() {

        // Puts a 15 dp gap between pages, converted to pixels; for example, 45 px at density 3.
        mViewPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (photoUrls != null && photoUrls.size()>1) {
                    // Shows the index counted from 1, so page 0 of 4 reads 1 / 4.
                    mTvPosition.setText(position + 1 + " / " + photoUrls.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
        });
        mViewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return photoUrls == null ? 0 : photoUrls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new PhotoView, which destroyItem removes when the pager drops
                // that page.
                PhotoView photoView = new PhotoView(PhotoViewActivity.this);
                photoView.enable();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (photoUrls != null) {
                    ImageLoader.loadImageWithPlaceholder(PhotoViewActivity.this, photoUrls.get(position), photoView,R.drawable.error_big);
                }
                // Here this is the adapter, so the method reference binds the adapter's
                // onPhotoClicked.
                photoView.setOnClickListener(this::onPhotoClicked);
                container.addView(photoView);
                return photoView;
            }

            // a tap closes the viewer unless it follows another one too closely
            private void onPhotoClicked(View v) {
                if(tapGuard.isTooSoon()) return;
                finish();

            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Sets the counter for the starting page before any swipe happens.
        if (photoUrls != null&& photoUrls.size()>1) {
            mTvPosition.setText(position + 1 + " / " + photoUrls.size());
        }
        // Called after setAdapter so the index falls within the adapter's count.
        mViewPager.setCurrentItem(position);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view;
    }
}
