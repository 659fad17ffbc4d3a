/*
 * Redemption review screen with four tabs in a ViewPager, with no presenter of its own. Each tab
 * is an ExamineFragment that receives its tab index under "typePage". The SlidingTabLayout labels
 * the pages with the same titles array, so index 0 is all orders, 1 pending, 2 approved and 3
 * refused.
 */
package com.ralvevia.catpay.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.adapter.HidingFragmentPagerAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.fragment.ExamineFragment;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ExamineActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setLightMode(this);
        tvTitle.setText("兑换审核");
    }

    @Override
    protected void initData() {
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = {"全部", "待审核", "同意兑换", "不同意兑换"};
        // The loop index is both the fragment's "typePage" argument and the tab position, so the
        // titles' order and the fragments' order must stay in step.
        for (int i = 0; i < titles.length; i++) {
            Bundle b = new Bundle();
            b.putInt("typePage", i);
            ExamineFragment fragment = new ExamineFragment();
            fragment.setArguments(b);
            fragments.add(fragment);
        }
        HidingFragmentPagerAdapter adapter = new HidingFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The tab strip takes its labels from titles, which must have one entry for each page the
        // adapter holds.
        tabLayout.setViewPager(viewPager, titles);
    }


    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

}
