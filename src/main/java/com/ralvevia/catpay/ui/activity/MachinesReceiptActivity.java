/*
 * Tabbed screen of receipts for returned devices, with no presenter of its own. initData builds
 * one MachinesReceiptFragment for each tab title, gives each one a "keyStatus" argument chosen by
 * the tab index, and hands the fragments to a pager adapter. The sliding tab layout is then linked
 * to the pager, using the same title array for its labels.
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
import com.ralvevia.catpay.ui.fragment.MachinesReceiptFragment;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MachinesReceiptActivity extends BaseActivity {

    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_machies_receipt;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBar(this);
        // The title is set after the status bar styling, on the custom bar_title view.
        barTitle.setText("回拨回执");
    }

    @Override
    protected void initData() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The tab order here must match the switch cases below, because index i picks both the
        // label and the status filter.
        String[] tabTitles = {"全部", "待确定", "已确定", "已取消"};
        for (int i = 0; i < tabTitles.length; i++) {
            // Each fragment gets its own Bundle, so the four status values do not overwrite one
            // another.
            Bundle bundle = new Bundle();
            // status filter per tab: -1 all, 0 pending, 1 confirmed, 2 cancelled
            switch (i) {
                case 0:
                    bundle.putInt("keyStatus",-1);
                    break;
                case 1:
                    bundle.putInt("keyStatus",0);
                    break;
                case 2:
                    bundle.putInt("keyStatus",1);
                    break;
                case 3:
                    bundle.putInt("keyStatus",2);
                    break;
            }
            MachinesReceiptFragment fragment = new MachinesReceiptFragment();
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // The pager adapter is built from the fragment list in the order of the tabs, so page i
        // shows the status for tab i.
        HidingFragmentPagerAdapter pagerAdapter = new HidingFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(pagerAdapter);
        // The tab labels come from tabTitles, so its length must equal the number of fragments,
        // which is four here.
        tabLayout.setViewPager(viewpager, tabTitles);

    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        // Back goes through onBackPressed, so the normal system back handling runs instead of a
        // direct finish.
        onBackPressed();
    }

}
