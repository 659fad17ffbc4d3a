/*
 * Shows agreement records split into status tabs, one page per status. The record id and type read
 * from the intent in readIntentExtras are copied into every page's arguments, so they must be read
 * before initData runs. initData builds the five TopAgreementRecordFragment pages, puts them in a
 * DevicesPagerAdapter on the ViewPager, and hands the same ViewPager and titles to the
 * SlidingTabLayout so tabs and pages stay in step.
 */
package com.ralvevia.catpay.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.TitleEntity;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.adapter.DevicesPagerAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.fragment.TopAgreementRecordFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class TopAgreementRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Either id may be null when the caller omits the extra; the value is passed to each fragment
     * unchanged.
     */
    private String recordId;
    private String recordType;

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        recordId = getIntent().getStringExtra("keyId");
        recordType = getIntent().getStringExtra("keyType");
    }

    @Override
    protected void initViews() {
        tvTitle.setText("协议记录");
    }

    @Override
    protected void initData() {
        List<Fragment> fragments = new ArrayList<>();
        List<TitleEntity> list = new ArrayList<>();
        // Each TitleEntity pairs a status code with its tab title; -1 is the code for the tab that
        // shows every record.
        list.add(new TitleEntity(-1, "全部"));
        list.add(new TitleEntity(0, "待确定"));
        list.add(new TitleEntity(1, "待发货"));
        // The tab order is not the code order: index 3 carries status 3 and index 4 carries status
        // 2, so a tab index must never be used as a status code.
        list.add(new TitleEntity(3, "已取消"));
        list.add(new TitleEntity(2, "已完成"));

        // One fragment per status tab
        String[] titles = new String[list.size()];
        // The titles array and the fragments list are filled in the same loop, so titles[i] is
        // always the label for fragments[i].
        for (int i = 0; i < list.size(); i++) {
            titles[i] = list.get(i).getTitle();
            TopAgreementRecordFragment fragment = new TopAgreementRecordFragment();
            Bundle bundle = new Bundle();
            // Every fragment gets its own Bundle with its status plus the shared id and type.
            bundle.putInt("keyStatus", list.get(i).getStatus());
            bundle.putString("keyId", recordId);
            bundle.putString("keyType", recordType);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        DevicesPagerAdapter adapter = new DevicesPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // This runs after the adapter is set, and titles has one entry per page (five here).
        tabLayout.setViewPager(viewPager, titles);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter, so null is returned.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // The layout must hold tv_title, tab_layout, view_pager and ib_back, because the bindings
        // and the click handler look up these ids.
        return R.layout.activity_my_order;
    }
}
