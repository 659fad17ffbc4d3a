/*
 * Shows a titled screen built on the activity_my_order layout, with a sliding tab strip and a view
 * pager bound from it. The back button closes the screen. createPresenter returns null, so this
 * screen has no presenter.
 */
package com.ralvevia.catpay.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

public class BottomRechargeActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initTitle() {
        // 标题设置
        tvTitle.setText("下级充值货款回款");
    }

    @Override
    protected int getLayoutId() {
        // Reuses activity_my_order, so that layout must contain tab_layout, tv_title and
        // view_pager for the required bindings above to succeed.
        return R.layout.activity_my_order;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }
}
