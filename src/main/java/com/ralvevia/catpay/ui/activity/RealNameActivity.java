/*
 * Collects a real name, an identity number and a settlement card with its bank and region for
 * identity verification. When the stored audit status shows the check is under way or passed, a
 * status panel replaces the form. The bank name comes from a card lookup, a bank dialog or
 * previously submitted data. The region comes from an address picker or from that same data.
 * Submitting opens AgentLevelActivity for a result with everything packed into a SubmitEntity, and
 * an OK result closes this screen too.
 */
package com.ralvevia.catpay.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.BankDataInfo;
import com.ralvevia.catpay.bean.CardBinInfo;
import com.ralvevia.catpay.bean.SubmitEntity;
import com.ralvevia.catpay.format.ButtonEnabler;
import com.ralvevia.catpay.contract2.SubmitContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.CardBinPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.BankDialog;
import com.ralvevia.catpay.utils.AddressPicker;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

/**
 * 实名认证
 */
public class RealNameActivity extends BaseActivity implements SubmitContract.View2{

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.view_real)
    LinearLayout viewReal;
    @BindView(R.id.view_success)
    RelativeLayout viewSuccess;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_identity)
    EditText edtIdentity;
    @BindView(R.id.edt_bank_no)
    EditText edtBankNo;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_next)
    TextView btnNext;

    /**
     * Matched in onActivityResult to recognise the return from AgentLevelActivity.
     */
    private static final int REQUEST_CODE = 1;

    private CardBinPresenter presenter;
    /**
     * These three values are what submit validates and sends. They are only set by the lookup, the
     * dialog, the picker or showSubmitResult, never by typing.
     */
    private String bankName, province, city;
    /**
     * Obtained with getInstance in initViews and paired with clearInstance in onDestroy.
     */
    private AddressPicker pickerView;
    /**
     * True while the card field has focus. dispatchTouchEvent uses it to run one lookup each time
     * the field loses focus through a touch.
     */
    private boolean focused = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pickerView is still null if the activity is destroyed before initViews runs.
        if (ObjectUtils.isNotEmpty(pickerView)) {
            pickerView.clearInstance();
        }
    }

    @Override
    public String getCardNumber() {
        // The raw, untrimmed field text that the presenter reads for the card lookup.
        return edtBankNo.getText().toString();
    }

    @Override
    public void showCardBin(CardBinInfo data) {
        // A null result leaves the bank name that was already chosen.
        if (ObjectUtils.isNotEmpty(data)) {
            bankName = data.getInstitution();
            tvBankNo.setText(bankName);
        }
    }

    @Override
    public void showSubmitResult(SubmitEntity data) {
        if (ObjectUtils.isNotEmpty(data)) {
            edtName.setText(data.getRealName());
            // Moves the cursor to the end of the name. This is skipped when the name is null or
            // empty.
            if (StringUtils.isNotEmpty(data.getRealName())) {
                edtName.setSelection(data.getRealName().length());
            }
            edtIdentity.setText(data.getIdentityNo());
            edtBankNo.setText(data.getSettleCardNo());
            tvBankNo.setText(data.getSettleBankName());
            // Null parts become "" so the label never shows "null". For example, a null province
            // and a city X display as just X.
            String bankAddress = (data.getSettleBankProvince() == null ? "" : data.getSettleBankProvince())
                    + (data.getSettleBankCity() == null ? "" : data.getSettleBankCity());
            tvAddress.setText(bankAddress);

            // Stored so that submit's bank and region checks pass without a new selection, as long
            // as these values are not empty.
            bankName = data.getSettleBankName();
            province = data.getSettleBankProvince();
            city = data.getSettleBankCity();
        }
    }

    @Override
    public void showError(String msg) {
        LogUtils.log(new Object[]{msg});
    }

    @Override
    public void showSubmitStatus(String status) {
        ToastUtils.showShort(status);
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new CardBinPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("实名认证");
        pickerView = AddressPicker.getInstance(this);

        String status = AppNavigator.getLevelAuditStatus();
        boolean authPassed = AppNavigator.isAuthPassed();
        // The success panel needs both conditions. Status "20" without authPassed falls through to
        // the form.
        if ("20".equals(status) && authPassed) {
            // 审核成功
            viewSuccess.setVisibility(View.VISIBLE);
            viewReal.setVisibility(View.GONE);
            imgIcon.setImageResource(R.drawable.icon_real_name_success);
            tvStatus.setText("您已实名认证成功！");
        } else if ("10".equals(status)) {
            // 审核中
            viewSuccess.setVisibility(View.VISIBLE);
            viewReal.setVisibility(View.GONE);
            tvStatus.setText("实名认证审核中～");
            imgIcon.setImageResource(R.drawable.icon_real_name_status);
        } else {
            viewSuccess.setVisibility(View.GONE);
            viewReal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Starts disabled. Each text change in any of the three fields runs a ButtonEnabler over
        // all three, and that decides the button state.
        btnNext.setEnabled(false);
        edtBankNo.addTextChangedListener(new ButtonEnabler(btnNext, edtName, edtBankNo, edtIdentity));
        edtIdentity.addTextChangedListener(new ButtonEnabler(btnNext, edtName, edtBankNo, edtIdentity));
        edtName.addTextChangedListener(new ButtonEnabler(btnNext, edtName, edtBankNo, edtIdentity));

        // The watchers are attached first, so any text the presenter later puts into the fields,
        // as showSubmitResult does, also goes through the enablers.
        presenter.submitCard();
    }

    @OnClick({R.id.ib_back, R.id.click_name, R.id.click_area, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_next:
                submit();
                break;
            case R.id.click_name:
                showBankPicker();
                break;
            case R.id.click_area:
                showAreaPicker();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // The text fields are covered by the enabler, but the bank and the region are only checked
        // here.
        if (StringUtils.isEmpty(bankName)) {
            ToastUtils.showShort("请选择开户银行");
            return;
        }

        if (StringUtils.isEmpty(province) || StringUtils.isEmpty(city)) {
            ToastUtils.showShort("选择城市");
            return;
        }

        SubmitEntity entity = new SubmitEntity();
        entity.setRealName(edtName.getText().toString())
                .setIdentityNo(edtIdentity.getText().toString())
                .setSettleCardNo(edtBankNo.getText().toString())
                .setSettleBankCity(city)
                .setSettleBankProvince(province)
                .setSettleBankName(bankName);

        Bundle bundle = new Bundle();
        // The entity goes to AgentLevelActivity as a Parcelable under "keyEntity".
        bundle.putParcelable("keyEntity", entity);

        AppNavigator.startActivityForResult(this, AgentLevelActivity.class, bundle, REQUEST_CODE);
    }

    @OnFocusChange(R.id.edt_bank_no)
    public void onFocusChange(View view, boolean focus){
        focused = focus;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts on any touch-down on the screen, including one on the card field itself, while that
        // field has focus.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (focused) {
                // The presenter reads the number through getCardNumber. Clearing the flag and the
                // focus afterwards stops further touches from repeating the lookup.
                presenter.loadCardBin();

                focused = false;
                edtBankNo.clearFocus();
                KeyboardUtils.hideKeyboard();
            }
        }
        // The event is always passed on, so the touch still reaches its target view.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both values must match. Any other result leaves this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            finish();
        }
    }

    /**
     * 弹出银行对话框
     */
    private void showBankPicker() {
        new BankDialog(this)
                .setBankListener((data) -> {
                    onBankSelected(data);
                })
                .show();
    }

    private void onBankSelected(BankDataInfo data) {
        // A bank picked here overrides the name from the card lookup. Whichever is set last is
        // sent.
        bankName = data.getName();
        tvBankNo.setText(bankName);
    }

    // 城市选择框
    private void showAreaPicker() {
        // Two levels, province then city. options3 is passed along but never read.
        pickerView.showTwoLevelPicker("区域选择", (options1, option2, options3, v) -> onAreaSelected(options1, option2, options3, v));
    }

    private void onAreaSelected(int options1, int option2, int options3, View v) {
        // options1 indexes both the province list and the outer city list, and option2 picks the
        // city within it. For example, (2, 0) gives the third province and its first city.
        province = pickerView.getProvinces().get(options1).getPickerViewText();
        city = pickerView.getCities().get(options1).get(option2);
        tvAddress.setText(province + city);
    }
}
