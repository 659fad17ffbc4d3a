/*
 * Hosts a tabbed pager of review lists with one LevelAuditFragment per status. initData builds
 * four fragments and gives each a TYPE argument that matches its tab title. The same title array
 * labels the tabs, so tabs and pages stay in step.
 */
package com.ralvevia.catpay.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.adapter.HidingFragmentPagerAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.fragment.LevelAuditFragment;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class LevelAuditActivity extends BaseActivity {
    @BindView(R.id.tab_layout) SlidingTabLayout tableLayout;
    @BindView(R.id.viewpager) ViewPager viewPager;
    @BindView(R.id.bar_title) TextView title;

    @Override
    public BasePresenter createPresenter() {
        // This screen creates no presenter of its own.
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setTransparent(this);
        title.setText("代理审核");

    }

    @Override
    protected void initData() {
        List<Fragment> mFragments = new ArrayList<>();
        String[] CHANNELS = new String[]{"全部", "待审核", "审核通过", "审核不通过"};
        for (int i = 0; i < CHANNELS.length; i++){
            Bundle bundle = new Bundle();
            // Tab index maps to TYPE: 0 for all, then 10, 20 and 30 for the next three titles. For
            // example, the second tab, 待审核, gets 10. An index with no case would get a fragment
            // with no TYPE argument.
            switch (i){
                case 0:
                    bundle.putInt("TYPE", 0);
                    break;
                case 1:
                    bundle.putInt("TYPE", 10);
                    break;
                case 2:
                    bundle.putInt("TYPE", 20);
                    break;
                case 3:
                    bundle.putInt("TYPE", 30);
                    break;
                default:
                    break;
            }
            LevelAuditFragment auditFragment = new LevelAuditFragment();
            auditFragment.setArguments(bundle);
            mFragments.add(auditFragment);
        }

        //viewpager加载adapter
        HidingFragmentPagerAdapter mAdapter = new HidingFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        // The pager gets its adapter first. The tab layout is then attached to this pager with one
        // CHANNELS title per page, in order.
        viewPager.setAdapter(mAdapter);

        //TabLayout加载viewpager
        tableLayout.setViewPager(viewPager, CHANNELS);

    }
    @OnClick(R.id.back)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_audit;
    }
}
