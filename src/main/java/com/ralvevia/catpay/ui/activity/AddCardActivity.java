/*
 * Screen for adding a bank card or viewing an existing one; setListeners picks the mode from the
 * intent's "source_add_card" extra. In add mode the user types a card number and picks bank and
 * area, and the presenter's card-bin lookup fills in the bank name. In edit mode the fields come
 * from the passed CardListInfo and are read-only, and only the default switch acts, through
 * setDefaultCard. The presenter reads the form through the getter methods. Its replies arrive
 * through showCardBin, showCardError and the three set callbacks, two of which close the screen.
 */
package com.ralvevia.catpay.ui.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.BankDataInfo;
import com.ralvevia.catpay.bean.CardBinInfo;
import com.ralvevia.catpay.bean.CardListInfo;
import com.ralvevia.catpay.bean.PlaceInfo;
import com.ralvevia.catpay.format.ButtonEnabler;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.contract2.CardBinContract;
import com.ralvevia.catpay.presenter.BankCardPresenter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.BankDialog;
import com.ralvevia.catpay.utils.AddressPicker;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.BankCardUtils;
import com.ralvevia.catpay.utils.FormatUtils;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.suke.widget.SwitchButton;

/**
 * 添加或修改银行卡
 */

public class AddCardActivity extends BaseActivity implements CardBinContract.CardBinView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_address)
    ImageView imgAddress;
    @BindView(R.id.img_bank_name)
    ImageView imgBankName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edt_card_no)
    EditText edtCardNo;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.btn_ok)
    Button btnOk;
    private AddressPicker pickerHelper;
    /**
     * Set from the intent in setListeners; false means editing an existing card. initData reads
     * it, so setListeners must have run first.
     */
    private boolean isAddMode;//判断是修改还是添加,本地判断
    /**
     * Set by a bank-picker choice or a card-bin result, whichever comes last; getCardType returns
     * it.
     */
    private String bankName;
    /**
     * areaProvince and areaCity are set only by onAreaPicked and stay null until an area is
     * picked; getCardExpiry and getCardCvv return them.
     */
    private String areaProvince;//上传的省
    private String areaCity;//上传的市
    /**
     * Set only in edit mode; stays null when adding, which makes getCardId() return null.
     */
    private CardListInfo cardInfo;
    /**
     * Tracks card-number focus, so a touch elsewhere can trigger the bin lookup once when the
     * field loses focus.
     */
    private boolean cardNoFocused = false;
    private BankCardPresenter presenter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pickerHelper exists only if initViews ran; clearInstance is called only then.
        if (ObjectUtils.isNotEmpty(pickerHelper)) {
            pickerHelper.clearInstance();
        }
    }

    /**
     *  创建MVP模式的Presenter并返回
     */
    @Override
    public BasePresenter createPresenter() {
        presenter = new BankCardPresenter(this);
        return presenter;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        pickerHelper = AddressPicker.getInstance(this);
        switchButton.setOnCheckedChangeListener(this::onSwitchChanged);
        // Starts disabled; ButtonEnabler watches the card-number text to update it.
        btnOk.setEnabled(false);
        edtCardNo.addTextChangedListener(new ButtonEnabler(btnOk, edtCardNo));//设置按钮状态
    }

    private void onSwitchChanged(SwitchButton view, boolean isChecked) {
        // Only switching on acts, and only in edit mode; switching off sends nothing.
        if (isChecked && !isAddMode) {//修改
            presenter.setDefaultCard();
        }
    }

    @Override
    protected void initData() {
        // Edit mode without a card extra matches neither branch and leaves the form empty.
        if (!isAddMode && ObjectUtils.isNotEmpty(cardInfo)) {//修改数据的初始化
            btnOk.setVisibility(View.GONE);
            tvName.setText(FormatUtils.maskFirstChar(cardInfo.getRealName()));
            edtCardNo.setEnabled(false);
            edtCardNo.setText(FormatUtils.maskCardNumber(cardInfo.getCardNo()));
            tvArea.setText(cardInfo.getBankProvince() + cardInfo.getBankCity());
            tvBankName.setText(cardInfo.getBankName());
            // Status "Y" is compared case-insensitively; a default card's switch is checked and
            // then locked, so it cannot be unset here.
            switchButton.setChecked("Y".equalsIgnoreCase(cardInfo.getDefaultStatus()));
            if ("Y".equalsIgnoreCase(cardInfo.getDefaultStatus())) {
                switchButton.setEnabled(false);
            }
        } else if (isAddMode) {//添加的情况
            // The holder name comes masked from the stored "real_name" value; focus moves to the
            // card field only when a name exists.
            String realName = SpUtils.getInstance().getString("real_name");
            if (StringUtils.isNotEmpty(realName)) {
                tvName.setText(TextFormatter.maskName(realName));
                edtCardNo.requestFocus();
            }
        }
    }

    @Override
    public void setListeners() {
        super.setListeners();
        //判断是编辑还是添加
        if ("add_card_from_edit".equals(getIntent().getStringExtra("source_add_card"))) {
            isAddMode = false;
            cardInfo = (CardListInfo) getIntent().getSerializableExtra("key_card_info");
            //进行修改的处理---修改默认状态
            tvTitle.setText("编辑银行卡");
            imgAddress.setVisibility(View.GONE);
            imgBankName.setVisibility(View.GONE);
        } else {
            imgAddress.setVisibility(View.VISIBLE);
            imgBankName.setVisibility(View.VISIBLE);
            isAddMode = true;
            tvTitle.setText("添加银行卡");
        }
    }

    @OnClick({R.id.ib_back, R.id.click_name, R.id.click_area, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.click_area://省/市
                // The area and bank pickers open only in add mode; in edit mode these rows ignore
                // taps.
                if (isAddMode) {
                    showAreaPicker();
                }
                break;
            case R.id.click_name://银行名称
                if (isAddMode) {
                    showBankPicker();
                }
                break;
            case R.id.btn_ok://调用接口，实现对数据的获取
                presenter.loadCardBin();
                break;
            default:
                break;
        }
    }

    @OnFocusChange(R.id.edt_card_no)
    public void onFocusChange(View v, boolean hasFocus) {
        cardNoFocused = hasFocus;
    }

    /**
     * 在分发事件的时候处理
     * 卡号输入框失去焦点时查询卡信息
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // In add mode, any ACTION_DOWN while the card field has focus starts the bin lookup
        // through releaseCardBin, then drops focus and hides the keyboard. The flag is cleared
        // first, so further touches do not repeat the lookup, and the event is still dispatched
        // normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (cardNoFocused && isAddMode) {
                presenter.releaseCardBin();
                cardNoFocused = false;
                edtCardNo.clearFocus();
                KeyboardUtils.hideSoftInput();
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * 将要获取的接口数据 返回给外部
     */
    @Override
    public String getCardNumber() {
        // Returns the field text as shown; in edit mode this is the masked number set in initData.
        return edtCardNo.getEditableText().toString();
    }

    @Override
    public String getCardId() {
        if (cardInfo != null) {
            return cardInfo.getId();
        }

        return null;
    }

    @Override
    public String getCardType() {
        return bankName;
    }

    /**
     * getCardBank, getCardPhone, getCardExpiry and getCardCvv return the phone from AppNavigator,
     * the stored "real_name", the picked province and the picked city, in that order.
     */
    @Override
    public String getCardBank() {
        return AppNavigator.getPhone();
    }

    @Override
    public String getCardPhone() {
        return SpUtils.getInstance().getString("real_name");
    }

    @Override
    public String getCardExpiry() {
        return areaProvince;
    }

    @Override
    public String getCardCvv() {
        return areaCity;
    }

    @Override
    public String getCardHolder() {
        // The default flag is sent as "Y" or "N" from the switch state.
        return switchButton.isChecked() ? "Y" : "N";
    }


    @Override
    public void showCardBin(CardBinInfo cardBinInfo) {
        // A bin result takes its institution as the bank name, overriding any picked bank. The
        // name is kept even when the card-type check fails and the toast is shown.
        if (cardBinInfo != null) {
            bankName = cardBinInfo.getInstitution();
            tvBankName.setText(bankName);//设置卡的类型
            imgBankName.setVisibility(View.GONE);
            if (!BankCardUtils.isDebitOrPrepaidCard(cardBinInfo.getCardTypeName())) {
                showToast("只能绑定储蓄卡");
            }
        } else {
            // With no bin result, a number failing the Luhn check gets a toast; a number that
            // passes gets no message.
            if (!BankCardUtils.isValidLuhn(getCardNumber())) {
                showToast("请检查银行卡号是否正确");
            }
        }
    }

    @Override
    public void showCardError(String errorMsg) {
        LogUtils.error(errorMsg);
    }

    @Override
    public void setCardName(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void setCardType(String msg) {
        ToastUtils.show(msg);
        finish();
    }

    /**
     * Unlike setCardType, this sets RESULT_OK before closing.
     */
    @Override
    public void setCardBank(String msg) {
        ToastUtils.show(msg);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 选择银行-----弹出的dialog。
     */
    private void showBankPicker() {
        new BankDialog(this).setBankListener(this::onBankPicked).show();
    }

    private void onBankPicked(BankDataInfo bankDataInfo) {
        // A picked bank overrides an earlier bin result until the next lookup.
        bankName = bankDataInfo.getName();//记录银行类型
        tvBankName.setText(bankName);
        imgBankName.setVisibility(View.GONE);
    }

    /**
     * 省 市 两个级别的picker显示
     */
    private void showAreaPicker() {
        pickerHelper.showTwoLevelPicker("区域选择", this::onAreaPicked);
    }

    /**
     * 二级联动选择
     * @param i 省的位置
     * @param i1  市的位置
     */
    private void onAreaPicked(int i, int i1, int i2, View options1Text) {
        // Example: i=2 and i1=0 take the third province's text and the first city in that
        // province's list; the label joins them with no separator.
        areaProvince = pickerHelper.getProvinces().get(i).getPickerViewText();//省
        areaCity = pickerHelper.getCities().get(i).get(i1);

        tvArea.setText(areaProvince + areaCity);
        imgAddress.setVisibility(View.GONE);
    }
}
