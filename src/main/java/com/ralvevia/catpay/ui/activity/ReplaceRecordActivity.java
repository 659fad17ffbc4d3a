/*
 * Shows replacement records in four tabs. Each tab is a ReplaceRecordFragment told its filter
 * through the "keyType" argument; a ViewPager pages through them and a SlidingTabLayout labels
 * them. The screen supplies no presenter of its own.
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
import com.ralvevia.catpay.ui.adapter.DevicesPagerAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.fragment.ReplaceRecordFragment;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换记录列表
 */
public class ReplaceRecordActivity extends BaseActivity {


    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    @Override
    protected void initView() {
        StatusBarUtils.setStatusBar(this);
        barTitle.setText("更换记录");
    }

    @Override
    protected void initListener() {

        //初始化数据
        List<Fragment> fragments = new ArrayList<>();
        String[] mTitles = {"全部","等待确定","更换成功","已取消"};

        // i runs from -1 to 2, so tab index i + 1 gets keyType i. The first ("全部") tab gets -1,
        // and the last ("已取消") tab gets 2.
        for (int i = -1; i < mTitles.length - 1; i++) {
            Bundle bundle = new Bundle();
            ReplaceRecordFragment teacherFragment = new ReplaceRecordFragment();
            bundle.putInt("keyType",i);
            teacherFragment.setArguments(bundle);
            fragments.add(teacherFragment);
        }
        DevicesPagerAdapter mAdapter =  new DevicesPagerAdapter(getSupportFragmentManager(),fragments);

        viewPager.setAdapter(mAdapter);
        // Titles are given in the same order the fragments were added, so each label lines up with
        // its keyType.
        tabLayout.setViewPager(viewPager, mTitles);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        if (ClickUtils.isFastDoubleClickById(R.id.back)) return;

        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_replace;
    }
}
