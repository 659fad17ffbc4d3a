/*
 * A menu screen with no presenter and no data load. It sets the title once, and each of five
 * entries opens a merchant list screen through AppNavigator.startActivityChecked; the back button
 * closes it.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.AppNavigator;

/**
 * 我的商户
 */
public class MyMerchantActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_merchant;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("我的商户");
    }

    /**
     * Nothing is loaded here; the screen only navigates.
     */
    @Override
    protected void initData() {

    }

    /**
     * Each entry maps to exactly one screen: view_one to all merchants, then superior, active,
     * dormant and not-activated merchants in order. Any other id falls through to default and does
     * nothing.
     */
    @OnClick({R.id.ib_back, R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four, R.id.view_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.view_one:
                AppNavigator.startActivityChecked(this,AllMerchantActivity.class);
                break;
            case R.id.view_two:
                AppNavigator.startActivityChecked(this,SuperiorMerchantActivity.class);
                break;
            case R.id.view_three:
                AppNavigator.startActivityChecked(this,ActiveMerchantActivity.class);
                break;
            case R.id.view_four:
                AppNavigator.startActivityChecked(this,DormantMerchantActivity.class);
                break;
            case R.id.view_five:
                AppNavigator.startActivityChecked(this,NotActivateMerchantActivity.class);
                break;
            default:
                break;

        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this screen, so null is returned.
        return null;
    }
}
