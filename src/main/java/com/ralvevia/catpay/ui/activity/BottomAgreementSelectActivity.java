/*
 * Lets the user choose between two agreement flows for one record, whose id, name and phone come
 * in as intent extras in initData. The first option passes those three extras straight to
 * SignedAgreementActivity. The second asks the presenter for a count, and the presenter replies
 * through onRetroactiveCountLoaded, which either shows a hint or opens
 * RetroactiveAgreementActivity. An OK result from either child screen closes this one.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.BottomAgreementSelectPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ToastUtils;

public class BottomAgreementSelectActivity extends BaseActivity implements com.ralvevia.catpay.contract.activity.BottomAgreementSelectContract.IView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Each of these is null if the launching intent lacks the matching "keyId", "keyName" or
     * "keyPhone" extra; it is forwarded unchanged under the same key.
     */
    private String recordId;
    private String recordName;
    private String recordPhone;

    /**
     * Held as the concrete type so the click handler can call loadRetroactiveCount; it is assigned
     * in createPresenter.
     */
    private BottomAgreementSelectPresenter presenter;

    /**
     * These request codes tell the two child screens apart in onActivityResult, where both lead to
     * finishing.
     */
    public static final int RETROACTIVE_REQUEST_CODE = 111;
    public static final int SIGNED_REQUEST_CODE = 2222;

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        recordId = intent.getStringExtra("keyId");
        recordName = intent.getStringExtra("keyName");
        recordPhone = intent.getStringExtra("keyPhone");
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new BottomAgreementSelectPresenter(this);
        return presenter;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initTitle() {
        tvTitle.setText("与下级协议");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bottom_agreement_select;
    }

    @OnClick({R.id.ib_back, R.id.click_first, R.id.click_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.click_first:
                Bundle bundle = new Bundle();
                bundle.putString("keyId", recordId);
                bundle.putString("keyName", recordName);
                bundle.putString("keyPhone", recordPhone);
                ActivityUtils.startForResult(this, SignedAgreementActivity.class, bundle, SIGNED_REQUEST_CODE);
                break;
            case R.id.click_second:
                // 补签的情况
                presenter.loadRetroactiveCount();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results keep this screen open.
        if (RESULT_OK == resultCode) {
            if (requestCode == RETROACTIVE_REQUEST_CODE || requestCode == SIGNED_REQUEST_CODE) {
                finish();
            }
        }
    }

    @Override
    public String getRecordId() {
        return recordId;
    }

    @Override
    public void onRetroactiveCountLoaded(long count) {
        // A count of zero shows a hint and opens nothing; any other value, such as 3, is forwarded
        // as "keyCount" along with the three record extras.
        if (count == 0) {
            showHint("您无需补签协议，如需要下拨机具，请选择补货操作");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("keyId", recordId);
            bundle.putString("keyName", recordName);
            bundle.putString("keyPhone", recordPhone);
            bundle.putLong("keyCount", count);
            ActivityUtils.startForResult(this, RetroactiveAgreementActivity.class, bundle, RETROACTIVE_REQUEST_CODE);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }
}
