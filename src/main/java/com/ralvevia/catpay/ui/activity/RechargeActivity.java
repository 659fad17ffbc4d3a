/*
 * Runs a top-up against a chosen bank card: it shows the card, takes an amount, asks for
 * confirmation, then has the presenter start the recharge. The presenter pulls its inputs through
 * getCardId, getMoney, getSmsCode and getOrderId. It replies through onRechargeResult,
 * onRechargeSuccess, showMessage and showError. A JSON reply leads to an SMS-code step that ends
 * in confirmRecharge with the stored order id; any other reply is shown as HTML in H5PayActivity.
 * The card arrives in the intent or comes back from PayBankCardActivity under the "keyEntity" key.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.format.ButtonEnabler;
import com.ralvevia.catpay.bean.ItemBankCardEntity;
import com.ralvevia.catpay.bean.RechargeEntity;
import com.ralvevia.catpay.contract.activity.RechargeContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.RechargePresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.ConfirmDialog;
import com.ralvevia.catpay.ui.dialog.SmsCodeDialog;
import com.ralvevia.catpay.utils.ActivityUtils;
import com.ralvevia.catpay.utils.ClickUtils;
import com.ralvevia.catpay.utils.KeyboardUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.Locale;

/**
 * function: 充值主界面
 */
public class RechargeActivity extends BaseActivity implements RechargeContract.RechargeView {

    /**
     * Request code for picking a card from PayBankCardActivity in recharge mode.
     */
    public static final int REQUEST_RECHARGE = 273;

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.ib_message) ImageButton ibMessage;
    @BindView(R.id.tv_bank_type) TextView tvBankType;
    @BindView(R.id.tv_bank_name) TextView tvBankName;
    @BindView(R.id.tv_bank_no) TextView tvBankNo;
    @BindView(R.id.edt_money) EditText edtMoney;
    @BindView(R.id.tv_ok) TextView tvOk;

    /**
     * Card the recharge uses. It is null until one arrives from the intent or the card list, and
     * until then getCardId returns an empty string.
     */
    private ItemBankCardEntity selectedCard;

    private RechargePresenter presenter;

    private String smsCode; //短信验证码
    private String orderId; //订单编号

    @Override
    public BasePresenter createPresenter() {
        presenter = new RechargePresenter(this);
        return presenter;
    }

    @Override
    protected void initView() {
        tvTitle.setText("充值");

        ibMessage.setImageResource(R.drawable.icon_title_what);
        ibMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void parseIntent() {
        super.parseIntent();
        // Filled when PayBankCardActivity opens this screen outside recharge mode.
        selectedCard = getIntent().getParcelableExtra("keyEntity");
    }

    @Override
    protected void initListener() {
        //展示银行卡信息
        showBankCardInfo();
        //金额输入监听
        edtMoney.addTextChangedListener(new ButtonEnabler(tvOk, edtMoney));
    }

    @OnClick({R.id.ib_back, R.id.view_address, R.id.tv_ok, R.id.ib_message})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick(view)) return;

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ib_back : //退出页面
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.view_address : //跳转选择银行卡页面
                // Recharge mode makes the card list return the tapped card here, instead of
                // opening another RechargeActivity.
                bundle.putInt(PayBankCardActivity.KEY_TYPE_RECHARGE, PayBankCardActivity.TYPE_RECHARGE);
                ActivityUtils.startActivityWithBundleForResult(this, PayBankCardActivity.class, bundle, REQUEST_RECHARGE);
                break;
            case R.id.ib_message : //展示支持银行图片
                bundle.putString("key_html_title", "快捷交易支持银行");
                bundle.putStringArrayList("key_photoview_list", new java.util.ArrayList<>(java.util.Collections.singletonList("http://images.cardshop.example/upload/20190904/bank_support.png")));
                ActivityUtils.startActivity(this, PhotoViewActivity.class, bundle);
                break;
            case R.id.tv_ok : //提交充值
                new ConfirmDialog(this)
                        .setTitleText("注意")
                        .setMessageText(String.format(Locale.getDefault(), "充值金额为：%s元整，充值的金额仅为抵扣货款，不可提现。", edtMoney.getText().toString()))
                        .setOnConfirmListener(this::submitRecharge)
                        .show();
                break;
        }
    }

    private void submitRecharge() {
        presenter.recharge();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_RECHARGE) {
            // A result without data keeps the current card.
            if (ObjectUtils.isEmpty(data)) return;
            selectedCard = data.getParcelableExtra("keyEntity");
            showBankCardInfo();
        }
    }

    private void showBankCardInfo() {
        if (ObjectUtils.isEmpty(selectedCard)) return;
        // Card type "1" gets the savings-card label; any other value, null included, gets the
        // credit-card label.
        tvBankType.setText("1".equals(selectedCard.getCardType()) ? "储蓄卡" : "信用卡");
        tvBankName.setText(selectedCard.getBankName());
        tvBankNo.setText(DeviceHelper.formatCardNo(selectedCard.getCardNo()));
    }

    @Override
    public void onRechargeResult(RechargeEntity entity) {
        if (entity.isJosn()) {
            //返回的是json格式的数据
            orderId = entity.getOrderId();
            new SmsCodeDialog(this, selectedCard.getPhoneNo())
                    .setSmsCodeListener(this::onSmsCodeResult)
                    .show();
        } else {
            //返回的是html格式的数据
            Bundle bundle = new Bundle();
            bundle.putString("KEY_CONTENT", entity.getEncryptHtml());
            ActivityUtils.startActivity(this, H5PayActivity.class, bundle);
        }
    }

    /**
     * The dialog reports its action by code: 11111 asks for an SMS code and 22222 submits the
     * entered code. Any other code does nothing.
     */
    private void onSmsCodeResult(int confirmCode, String smsCode) {
        switch (confirmCode) {
            case 11111: //获取验证码
                presenter.sendSmsCode();
                break;
            case 22222: //提交充值订单
                this.smsCode = smsCode;
                presenter.confirmRecharge();
                break;
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public String getCardId() {
        return ObjectUtils.isNotEmpty(selectedCard) ? selectedCard.getId() : "";
    }

    @Override
    public String getMoney() {
        return edtMoney.getText().toString();
    }

    @Override
    public String getSmsCode() {
        return smsCode;
    }

    @Override
    public void showError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void onRechargeSuccess(String message) {
        // Clears the amount so the next top-up starts from an empty field.
        edtMoney.setText("");
        showSuccess(message);
    }

    @Override
    public String getOrderId() {
        // Returns an empty string, not null, until a JSON reply has set an order id.
        return StringUtils.isEmpty(orderId) ? "" : orderId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharhe;
    }
}
