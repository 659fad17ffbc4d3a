/*
 * First-run guide that pages through three full-screen images in a ViewPager with a linked
 * indicator, under a transparent status bar. A tap on the start view acts only on the last page:
 * it records in SpUtils that the guide was seen, opens HomeActivity and closes this screen. No
 * presenter is used.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.adapter.GuidePagerAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.widget.ViewPagerIndicator;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    ViewPagerIndicator indicator;

    private final int[] guideImages = {
            R.drawable.icon_guide,
            R.drawable.icon_guide_one,
            R.drawable.icon_guide_two
    };


    @Override
    protected void initViews() {

        StatusBarUtils.setTransparent(this);

        GuidePagerAdapter adapter = new GuidePagerAdapter(this, guideImages);
        viewPager.setAdapter(adapter);
        // A limit of length minus one keeps every page alive. For example, 3 images give a limit
        // of 2, so no page is rebuilt while swiping.
        viewPager.setOffscreenPageLimit(guideImages.length - 1);

        indicator.setViewPager(viewPager);
    }


    @OnClick({R.id.view_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_start:
                // Only the last guide page leads on to the home screen
                if (viewPager.getCurrentItem() == guideImages.length - 1) {
                    // Stored under the key "guide" before navigating, so the flag is already set
                    // when HomeActivity starts.
                    SpUtils.getInstance().putBoolean("guide", true);
                    AppNavigator.startActivityChecked(this, HomeActivity.class);
                    // Finished so that pressing Back on the home screen does not return to the
                    // guide.
                    finish();
                }
                break;
        }

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {

    }
}
