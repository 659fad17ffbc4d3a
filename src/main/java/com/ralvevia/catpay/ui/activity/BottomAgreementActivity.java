/*
 * Shows agreement signing status in three BottomAgreementFragment tabs: pending tasks, signed and
 * unsigned. Each fragment receives "intent_type" 1 to 3, one more than its tab index. The pager
 * opens on the last tab. The search button in the title bar opens AgreementUserActivity, and no
 * presenter is involved.
 */
package com.ralvevia.catpay.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.adapter.DevicesPagerAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.fragment.BottomAgreementFragment;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 协议情况
 */
public class BottomAgreementActivity extends BaseActivity {

    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ib_message)
    ImageButton ibMessage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bottom_agreement;
    }

    @Override
    protected void initTitle() {
        StatusBarUtils.applyStatusBar(this);
        // The layout's message button is reused as search by swapping its icon and making it
        // visible.
        ibMessage.setImageResource(R.drawable.icon_white_search);
        ibMessage.setVisibility(View.VISIBLE);
        barTitle.setText("协议签订情况");
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[]{"待处理任务", "已签署协议", "未签署协议"};
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            BottomAgreementFragment fragment = new BottomAgreementFragment();
            // Types start at 1, so the first tab sends 1 and the unsigned tab sends 3.
            bundle.putInt("intent_type", i + 1);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        DevicesPagerAdapter adapter = new DevicesPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Three pages minus one selects index 2, the unsigned-agreement tab, as the starting page.
        viewPager.setCurrentItem(fragments.size() - 1);
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.back, R.id.ib_message})
    public void onViewClicked(View view) {
        // Fast repeat taps are ignored before either action runs.
        if (ClickUtils.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.back:
                // Goes through onBackPressed, so the on-screen back button and the system back key
                // share one path.
                onBackPressed();
                break;
            case R.id.ib_message://搜索
                ActivityUtils.startActivity(this, AgreementUserActivity.class);
                break;
        }
    }
}
