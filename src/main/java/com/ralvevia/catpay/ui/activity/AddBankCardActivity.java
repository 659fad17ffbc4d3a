/*
 * Collects the details for adding a bank card and hands the work to AddBankCardPresenter. The
 * presenter reads the entered values back through the AddBankCardView getters and reports through
 * showCardBinInfo, showToast, logError and onAddSuccess. Leaving the card number field, detected
 * as the next touch-down anywhere while it has focus, starts a card BIN query; its institution,
 * when present, replaces the bank name. Bank, card type and area come from dialogs and a
 * three-level picker, and the chosen card type decides whether the code and time rows appear.
 * Confirming calls addBankCard, and success returns RESULT_OK to the caller.
 */
package com.ralvevia.catpay.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.BankDataInfo;
import com.ralvevia.catpay.bean.CardBinInfo;
import com.ralvevia.catpay.bean.CardTypeEntity;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.contract.activity.addbankcard.AddBankCardView;
import com.ralvevia.catpay.presenter.AddBankCardPresenter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.BankDialog;
import com.ralvevia.catpay.ui.dialog.CardTypeDialog;
import com.ralvevia.catpay.ui.dialog.SecurityCodeDialog;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.AddressPicker;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

/**
 * <p>描述：添加银行卡</p>
 */
public class AddBankCardActivity extends BaseActivity implements AddBankCardView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_identity)
    EditText edtIdentity;
    @BindView(R.id.edt_card_no)
    EditText edtCardNo;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.view_phone)
    View viewPhone;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.click_area)
    LinearLayout clickArea;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.edt_time)
    EditText edtTime;
    @BindView(R.id.view_time)
    View viewTime;
    @BindView(R.id.ib_message)
    ImageButton ibMessage;

    /**
     * Kept from createPresenter so the click and touch handlers can call queryCardBin and
     * addBankCard on it.
     */
    private AddBankCardPresenter presenter;
    /**
     * Obtained from AddressPicker.getInstance in initView and released through clearInstance in
     * onDestroy.
     */
    private AddressPicker areaPicker;
    /**
     * province and city stay null until an area is picked, and getProvince and getCity return them
     * as they are.
     */
    private String province;
    private String city;
    /**
     * Mirrors the card number field's focus so that dispatchTouchEvent runs the BIN query only
     * once for each time the field gains focus.
     */
    private boolean cardNoFocused = false;
    /**
     * Null until a type is chosen in CardTypeDialog; until then getCardType returns an empty
     * string.
     */
    private CardTypeEntity selectedCardType;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips the release when areaPicker was never assigned.
        if (ObjectUtils.isNotEmpty(areaPicker)) {
            areaPicker.clearInstance();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new AddBankCardPresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        tvTitle.setText("添加银行卡");
        areaPicker = AddressPicker.getInstance(this);
    }

    @Override
    protected void initData() {
        ibMessage.setVisibility(View.VISIBLE);
        ibMessage.setImageResource(R.drawable.icon_title_what);
    }

    @OnFocusChange(R.id.edt_card_no)
    public void onFocusChange(View v, boolean hasFocus) {
        cardNoFocused = hasFocus;
    }

    // 卡号输入框失去焦点时查询卡 BIN 信息
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch-down counts as leaving the card number field, including one on that field
        // itself. The flag is cleared before clearFocus so the query runs once per focus. The
        // event is still passed on afterwards, so the touched view receives it as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && cardNoFocused) {
            presenter.queryCardBin();
            cardNoFocused = !cardNoFocused;
            edtCardNo.clearFocus();
            KeyboardUtils.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.ib_back, R.id.ib_message, R.id.tv_ok, R.id.click_area, R.id.click_name, R.id.click_type, R.id.tv_code, R.id.tv_support})
    public void onViewClicked(View view) {
        // When ClickUtils reports a rapid repeat, the click is ignored; for example, a second
        // quick tap on tv_ok does not call addBankCard again.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ib_message:
            // The title icon and the support link both open PhotoViewActivity with the same title
            // and a one-image list.
            case R.id.tv_support:
                Bundle bundle = new Bundle();
                bundle.putString("key_html_title", "快捷交易支持银行");
                bundle.putStringArrayList("key_photoview_list", new java.util.ArrayList<>(java.util.Collections.singletonList("http://files.example/openapi/upload/20190904/bank_support.png")));
                ActivityUtils.startActivity(AddBankCardActivity.this, PhotoViewActivity.class, bundle);
                break;
            case R.id.click_area:
                showAreaPicker();
                break;
            case R.id.click_name:
                showBankDialog();
                break;
            case R.id.click_type:
                // The dialog lists the entries from DeviceHelper.getCardTypes(), and the entity
                // the user picks goes to setCardType.
                new CardTypeDialog(this, DeviceHelper.getCardTypes()).setTypeClickListener(entity -> setCardType(entity)).show();
                break;
            case R.id.tv_code:
                new SecurityCodeDialog(this).show();
                break;
            case R.id.tv_ok:
                presenter.addBankCard();
                break;
            default:
                break;
        }
    }

    private void setCardType(CardTypeEntity entity) {
        selectedCardType = entity;
        tvCardType.setText(entity.getName());
        // Only the card type value "2" shows the code and time rows; any other value hides them.
        // getCode and getTime still return the fields' text while the rows are hidden.
        if ("2".equals(entity.getCardType())) {
            layoutCode.setVisibility(View.VISIBLE);
            layoutTime.setVisibility(View.VISIBLE);
        } else {
            layoutCode.setVisibility(View.GONE);
            layoutTime.setVisibility(View.GONE);
        }
    }

    private void showBankDialog() {
        new BankDialog(this).setBankListener(bank -> setBankInfo(bank)).show();
    }

    private void setBankInfo(BankDataInfo bank) {
        // A later BIN lookup can overwrite this name through showCardBinInfo.
        tvBankName.setText(bank.getName());
    }

    private void showAreaPicker() {
        areaPicker.showThreeLevelPicker("区域选择", (options1, option2, options3, v) -> onAreaSelected(options1, option2, options3, v));
    }

    private void onAreaSelected(int options1, int option2, int options3, View v) {
        // options1 indexes the province list and option2 the city within that province. options3
        // is not read, so the area text holds two levels. Example: (2, 0, 5) shows provinces[2]
        // followed directly by cities[2][0], with no separator.
        province = areaPicker.getProvinces().get(options1).getPickerViewText();
        city = areaPicker.getCities().get(options1).get(option2);
        String area = province + city;
        tvArea.setText(area);
    }

    @Override
    public String getUserName() {
        return edtName.getText().toString();
    }

    @Override
    public String getIdentity() {
        return edtIdentity.getText().toString();
    }

    @Override
    public String getPhone() {
        return edtPhone.getText().toString();
    }

    @Override
    public String getCardNo() {
        return edtCardNo.getText().toString();
    }

    @Override
    public String getBankName() {
        return tvBankName.getText().toString();
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getCardType() {
        return ObjectUtils.isNotEmpty(selectedCardType) ? selectedCardType.getCardType() : "";
    }

    @Override
    public String getCode() {
        return edtCode.getText().toString();
    }

    @Override
    public String getTime() {
        return edtTime.getText().toString();
    }

    @Override
    public void showCardBinInfo(CardBinInfo entity) {
        // A null result or an empty institution leaves the current bank name untouched. Otherwise
        // the looked-up institution replaces whatever was picked in BankDialog, and getBankName
        // then returns it.
        if (ObjectUtils.isEmpty(entity) || StringUtils.isEmpty(entity.getInstitution())) return;
        tvBankName.setText(entity.getInstitution());
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void logError(String msg) {
        LogUtils.e(msg);
    }

    @Override
    public void onAddSuccess(String msg) {
        // The result is set before finish so the calling screen receives RESULT_OK.
        setResult(RESULT_OK);
        ToastUtils.showShort(msg);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

}
