/*
 * Shows the user's orders as four tabbed pages, one OrderFragment per status filter, with a back
 * button that closes the screen. initData builds the pages and their titles together and hands
 * them to the pager and the tab strip. No presenter is used.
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
import com.ralvevia.catpay.ui.fragment.OrderFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("我的订单");
    }

    @Override
    protected void initData() {
        List<Fragment> mFragments = new ArrayList<>();
        String[] mTitles = new String[]{"全部", "待审核", "待收货", "已完成"};
        // Each page gets its own index, 0 to 3, under "intent_type", in the same order as the
        // titles. The fragment given 1 sits under the second title, "待审核".
        for (int i = 0; i < mTitles.length; i++) {
            Bundle bundle = new Bundle();
            OrderFragment orderFragment = new OrderFragment();
            bundle.putInt("intent_type", i);
            orderFragment.setArguments(bundle);
            mFragments.add(orderFragment);
        }
        HidingFragmentPagerAdapter adapter = new HidingFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        // Attached after setAdapter so the strip sees the four pages; titles and fragments share
        // indices, so the array needs one entry per fragment.
        tabLayout.setViewPager(viewPager, mTitles);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this screen, so null is returned.
        return null;
    }
}
