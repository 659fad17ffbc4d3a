/*
 * Builds a four-page pager of ConfirmReplaceFragment instances, each told through a "keyType"
 * argument which status it lists. The tab strip is then tied to the pager with the same titles. A
 * back tap is ignored when ClickUtils reports it as a fast click; otherwise it closes the screen.
 */
package com.ralvevia.catpay.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.adapter.DevicesPagerAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.fragment.ConfirmReplaceFragment;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ConfirmReplaceActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void initViews() {
        // 初始化viewPager
        List<Fragment> fragments = new ArrayList<>();
        String[] mTitles = {"全部", "待确定", "已确认", "已取消"};
        // The index runs from -1 to 2, so the title at position i+1 gets type i: "全部" gets -1, and
        // the next three titles get 0, 1 and 2 in order.
        for (int i = -1; i < mTitles.length - 1; i++) {
            // 每个标题创建一个Fragment，类型从-1（全部）开始
            Bundle bundle = new Bundle();
            ConfirmReplaceFragment itemFragment = new ConfirmReplaceFragment();
            bundle.putInt("keyType", i);
            // 将Bundle存入Fragment中
            itemFragment.setArguments(bundle);
            fragments.add(itemFragment);
        }

        // 设置Adapter
        DevicesPagerAdapter adapter = new DevicesPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, mTitles);
    }

    @Override
    protected void initTitle() {
        StatusBarUtils.initStatusBar(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_replace;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // When ClickUtils reports a fast click on back, nothing happens; only a tap that passes
        // the check finishes the activity.
        if (ClickUtils.isFastClickId(com.ralvevia.catpay.R.id.back)) {

        } else {
            finish();
        }
    }
}
