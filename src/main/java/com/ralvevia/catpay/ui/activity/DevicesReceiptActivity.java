/*
 * Hosts a MachinesReceiptFragment in the view_main container under the screen title, and passes it
 * "keyStatus" set to 1. The fragment is created and shown in initTitle. The screen has no
 * presenter, and back closes it.
 */
package com.ralvevia.catpay.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.fragment.MachinesReceiptFragment;
import com.ralvevia.catpay.utils.FragmentUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;

public class DevicesReceiptActivity extends BaseActivity {

    @BindView(R.id.bar_title)
    TextView barTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_devices_receipt;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initTitle() {
        StatusBarUtils.initStatusBar(this);
        barTitle.setText("回拨回执");
        MachinesReceiptFragment fragment = new MachinesReceiptFragment();
        Bundle bundle = new Bundle();
        // The argument is attached before showFragment, so it is already set when the fragment is
        // added.
        bundle.putInt("keyStatus", 1);
        fragment.setArguments(bundle);
        FragmentUtils.showFragment(getSupportFragmentManager(), fragment, R.id.view_main, false);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
