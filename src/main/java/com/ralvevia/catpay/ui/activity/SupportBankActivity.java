/*
 * Static screen that shows a single remote image of supported banks, with a back button. It has no
 * presenter and loads no other data; the image is requested once in initViews.
 */
package com.ralvevia.catpay.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ImageLoader;

public class SupportBankActivity extends BaseActivity {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public BasePresenter createPresenter() {
        // A null presenter, because this screen has no data layer.
        return null;
    }

    @Override
    protected void initViews() {
        ImageLoader.loadImage("http://www.service.example/gateway/upload/20190904/bank_support.png", imgIcon);
    }

    @Override
    protected void loadData() {

    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_support_bank;
    }
}
