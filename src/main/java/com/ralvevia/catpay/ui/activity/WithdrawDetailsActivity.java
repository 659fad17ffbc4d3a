/*
 * Shows a withdrawal form for one profit entry, received as the "keyEntity" intent extra, with its
 * balance, the current bank card and an amount box. A withdrawal runs in stages: checkWithdraw
 * validates locally, the presenter's amount check leads to showCheckAmount, the dialog's confirm
 * calls submitWithdraw, and showWithdrawSubmitted closes the screen with RESULT_OK. The presenter
 * pulls its inputs through the getters for card number, profit type, typed amount and tax-rate
 * key. The card can be swapped by picking one in MyCardActivity, which replaces cardNo.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.CardEntity;
import com.ralvevia.catpay.bean.CardListInfo;
import com.ralvevia.catpay.bean.CheckAmountEntity;
import com.ralvevia.catpay.bean.ItemDrawEntity;
import com.ralvevia.catpay.contract2.CardContract;
import com.ralvevia.catpay.format.ButtonEnabler;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.WithdrawPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.CheckAmountDialog;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.NumberUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.Locale;

public class WithdrawDetailsActivity extends BaseActivity implements CardContract.View2 {

    @BindView(R.id.ib_message)
    ImageButton ibMessage;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Enforced only in checkWithdraw. With 10, any amount below 10 is rejected there.
     */
    public static final double MIN_AMOUNT = 10;//最小金额
    /**
     * Formatted into the submit-time message. The as-you-type warning spells out 50000 literally,
     * so changing this constant does not change that message.
     */
    public static final double MAX_AMOUNT = 50000;//最大金额

    private WithdrawPresenter presenter;
    /**
     * Read in setListeners and null if the intent carried no entry. Every use is guarded, and a
     * null entry makes checkWithdraw do nothing.
     */
    private ItemDrawEntity itemDrawEntity;
    /**
     * Sent with the card-picker request and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_CARD = 0x111;
    /**
     * Set first by showCard and then by a card picked in onActivityResult. getCardNo returns null
     * until one of those runs.
     */
    private String cardNo;


    @Override
    public BasePresenter createPresenter() {
        presenter = new WithdrawPresenter(this);
        return presenter;
    }


    @Override
    public void setListeners() {
        super.setListeners();
        // initData depends on this field, so it must be read before initData runs. Otherwise the
        // title and balance lines stay unset.
        itemDrawEntity = getIntent().getParcelableExtra("keyEntity");
    }


    @Override
    protected void initViews() {
        ibMessage.setVisibility(View.VISIBLE);
        ibMessage.setImageResource(R.drawable.icon_machies_next);
        // Disabled at start. From then on, enabling is left to the ButtonEnabler that watches the
        // amount box.
        tvOk.setEnabled(false);
        edtMoney.addTextChangedListener(new ButtonEnabler(tvOk, edtMoney));
    }

    @Override
    protected void initData() {
        if (ObjectUtils.isNotNull(itemDrawEntity)) {
            String title = itemDrawEntity.getProfitName() + "提现";
            tvTitle.setText(title);
            // The balance is formatted with TextFormatter.formatMoney into a Chinese-locale
            // sentence.
            String money = String.format(Locale.CHINA, "余额￥%s元。", TextFormatter.formatMoney(itemDrawEntity.getAvailableBalance()));
            tvMoney.setText(money);
        }
        // The card is loaded even without an entry, so the bank lines can fill in on their own.
        presenter.loadCard();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_details;
    }


    /**
     * One handler serves four views and chooses the action by id.
     */
    @OnClick({R.id.ib_back, R.id.ib_message, R.id.view_address, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ib_message://提现记录
                AppNavigator.startActivityChecked(this, WithdrawRecordActivity.class);
                break;
            case R.id.view_address://我的银行卡
                Bundle bundle = new Bundle();
                bundle.putString("source_my_card", "my_card_from_withdraw");
                // The extra marks this request as coming from withdrawal. The result comes back
                // through onActivityResult under REQUEST_CODE_CARD.
                AppNavigator.startActivityForResult(this, MyCardActivity.class, bundle, REQUEST_CODE_CARD);
                break;
            case R.id.tv_ok://确定提现
                // Only validation happens here. The request itself goes out after the dialog is
                // confirmed.
                checkWithdraw();
        }
    }

    @Override
    public void showCheckAmount(CheckAmountEntity entity) {
        // The dialog's confirm callback is the only path to submitWithdraw.
        new CheckAmountDialog(this, entity).setCheckListener(this::confirmWithdraw).show();
    }

    private void confirmWithdraw() {
        presenter.submitWithdraw();
    }

    @Override
    public void showWithdrawSubmitted(String desc) {
        ToastUtils.showShort(desc);
        // Closes the screen and returns RESULT_OK to the caller.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showCardStatus(String desc) {
        ToastUtils.showShort(desc);
    }

    @Override
    public void showCard(CardEntity entity) {
        // The full number is kept for the presenter, while the label shows it through
        // formatTailNumber.
        cardNo = entity.getCardNo();
        tvBankName.setText(entity.getBankName());
        tvBankNo.setText(TextFormatter.formatTailNumber(cardNo));
    }

    @Override
    public String getCardNo() {
        return cardNo;
    }

    @Override
    public String getProfitType() {
        // Null when there is no entry. The presenter receives that null as it is.
        return ObjectUtils.isNotNull(itemDrawEntity) ? itemDrawEntity.getProfitType() : null;
    }

    @Override
    public String getDrawAmount() {
        // Returns the raw text, unvalidated. checkWithdraw has already screened it by the time the
        // amount check runs.
        return edtMoney.getText().toString();
    }

    @Override
    public String getTaxRateKey() {
        return ObjectUtils.isNotNull(itemDrawEntity) ? itemDrawEntity.getTaxRateKey() : null;
    }

    @OnTextChanged(R.id.edt_money)
    public void afterTextChanged(Editable s) {
        if (StringUtils.isNotEmpty(s)) {
            String string = s.toString();
            if (NumberUtils.isNumber(string)) {
                Double money = Double.valueOf(string);
                // The upper limit is tested before the balance here, so 60000 against a 100000
                // balance shows the limit warning.
                if (money > MAX_AMOUNT) {
                    ToastUtils.showShort("提现最大金额为 50000 ");
                } else if (ObjectUtils.isNotNull(itemDrawEntity) &&
                        money > itemDrawEntity.getAvailableBalance().doubleValue()) {
                    ToastUtils.showShort("余额不足");
                }
            } else {
                // Non-numeric text gets an immediate toast. Empty text passes silently.
                ToastUtils.showShort("输入错误");
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold: the request code, an OK result, and returned data.
        if (RESULT_OK == resultCode && requestCode == REQUEST_CODE_CARD && ObjectUtils.isNotNull(data)) {
            // The picker is expected to return a CardListInfo under "key_card_info". That card
            // becomes the one the presenter reads through getCardNo.
            CardListInfo listInfo = (CardListInfo) data.getSerializableExtra("key_card_info");
            cardNo = listInfo.getCardNo();
            tvBankNo.setText(TextFormatter.formatTailNumber(cardNo));
            tvBankName.setText(listInfo.getBankName());
        }
    }

    private void checkWithdraw() {
        // Without an entry there is no balance to check, so the tap does nothing.
        if (ObjectUtils.isNull(itemDrawEntity)) {
            return;
        }
        String string = edtMoney.getText().toString();
        //判断输入错误
        if (!NumberUtils.isNumber(string)) {
            ToastUtils.showShort("输入错误");
            return;
        }
        Double money = Double.valueOf(string);
        //判断余额不足
        if (money > itemDrawEntity.getAvailableBalance().doubleValue()) {
            ToastUtils.showLong("余额不足");
            return;
        }
        //判断是否超过最大金额
        if (money > MAX_AMOUNT) {
            // With 50000 and %.0f, the message reads "提现最大金额为 50000 ".
            ToastUtils.showLong(String.format(Locale.getDefault(), "提现最大金额为 %.0f ", MAX_AMOUNT));
            return;
        }
        //判断是否小于最小金额
        if (money < MIN_AMOUNT) {
            ToastUtils.showLong(String.format(Locale.getDefault(), "单笔提现不能低于 %.0f ", MIN_AMOUNT));
            return;
        }
        // Reached only when the amount lies between MIN_AMOUNT and both the balance and
        // MAX_AMOUNT.
        presenter.loadCheckAmount();

    }
}
