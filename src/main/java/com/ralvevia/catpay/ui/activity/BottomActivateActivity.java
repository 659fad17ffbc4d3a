/*
 * Hosts three BottomActivateFragment pages, titled all, unsettled and settled, in a ViewPager
 * under a sliding tab strip. Each page receives its tab index as "keyType" (0, 1, 2), so the title
 * position and the argument match. No presenter is used.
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
import com.ralvevia.catpay.ui.fragment.BottomActivateFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomActivateActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initTitle() {
        tvTitle.setText("下级激活抵扣回款");
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[]{"全部", "未结算", "已结算"};
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            BottomActivateFragment fragment = new BottomActivateFragment();
            // The index doubles as the filter type, so reordering titles changes what each tab
            // loads.
            bundle.putInt("keyType", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        DevicesPagerAdapter adapter = new DevicesPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The pager needs its adapter before this call, and titles must give one label per page.
        tabLayout.setViewPager(viewPager, titles);
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }
}
