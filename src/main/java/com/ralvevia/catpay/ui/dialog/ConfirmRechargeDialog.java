/*
 * Full-screen recharge confirmation that collects an amount and an SMS code and reports them
 * through OnRechargeActionListener. A non-null amount passed in fixes the amount field and starts
 * the code countdown at once; a null amount leaves the field editable. The wallet balance is read
 * from SpUtils under "wallet_money", both for the label and for the check on confirm. Clicks send
 * menu index 0 to request a code, and index 1 with the amount and code once every check passes;
 * the dialog does not close itself on index 1.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ScreenUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.widget.TextViewCountDownView;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 确认充值
 *
 */
public class ConfirmRechargeDialog extends Dialog {

    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.edt_pay_money)
    EditText edtPayMoney;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_yzm)
    TextViewCountDownView tvGetYzm;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.confirm)
    TextView confirm;

    private OnRechargeActionListener listener;
    private String phone;
    /**
     * Null means the user types the amount; otherwise this value is shown, locked and sent as its
     * plain string.
     */
    private BigDecimal amount;

    public ConfirmRechargeDialog(@NonNull Context context, @Nullable String phone, BigDecimal amount) {
        super(context, R.style.MyDialog);
        this.phone = phone;
        this.amount = amount;
        setupViews();
    }

    private void setupViews() {
        setContentView(R.layout.dialog_confirm_recharge);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        window.setAttributes(attributes);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Binding comes after setContentView because Butter Knife looks the views up in that
        // content.
        ButterKnife.bind(this);
        SpannableString hint = new SpannableString("请输入金额");
        // Only the hint is sized at 15 dip through a span, so it can differ from the text size of
        // the typed amount.
        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(15, true);
        hint.setSpan(textSize, 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        edtPayMoney.setHint(new SpannedString(hint));
        tvPhone.setText(DeviceHelper.maskPhone(phone));
        if(amount!=null){
            edtPayMoney.setText(DeviceHelper.formatMoney(amount));
            edtPayMoney.setEnabled(false);
            tvGetYzm.startCountDown(60000);
        }else{
            edtPayMoney.setEnabled(true);
        }
        // When no balance is stored, "0.0" is used and the label shows a zero balance.
        String walletMoney = SpUtils.getInstance().getString("wallet_money", "0.0");
        String totalText = String.format(Locale.getDefault(), "当前钱包可用余额：￥%s", DeviceHelper.formatMoney(new BigDecimal(walletMoney)));
        tvTotalMoney.setText(totalText);
    }

    @OnClick({R.id.img_close, R.id.tv_get_yzm, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_get_yzm:
                // With no listener the countdown is not started; a listener gets index 0 and two
                // empty strings.
                if(ObjectUtils.isNull(listener))return;
                tvGetYzm.startCountDown(60000);
                listener.onClickMenu(0, "", "");
                break;
            case R.id.tv_ok: // 充值
                if(ObjectUtils.isNull(listener))return;
                String money = "";
                // Checks run in this order: amount present, code present, amount parses, balance
                // covers amount. The first failure shows a toast and returns without calling the
                // listener.
                if(amount==null) {
                    money = edtPayMoney.getText().toString();
                    if (StringUtils.isEmpty(money)) {
                        ToastUtils.showShort("请输入充值金额");
                        return;
                    }
                } else{
                    money = amount.toPlainString();
                }
                String code = edtCode.getText().toString();
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入短信验证码");
                    return;
                }
                String walletMoney = SpUtils.getInstance().getString("wallet_money", "0.0");
                BigDecimal dw = new BigDecimal(walletMoney);
                // Money text that does not parse as a BigDecimal is rejected.
                BigDecimal dm;
                try {
                    dm = new BigDecimal(money);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入充值金额");
                    return;
                }
                // compareTo ignores scale, so a balance of "100.00" and an amount of "100" compare
                // equal and pass, while an amount of "100.01" is rejected.
                if (dw.compareTo(dm) < 0) {
                    ToastUtils.showShort("充值金额不能比钱包余额多");
                    return;
                }
                // money is the raw typed text or the fixed amount's plain string, so a typed
                // "50.5" is sent as "50.5".
                listener.onClickMenu(1, money, code);
                break;
        }
    }


    public ConfirmRechargeDialog setRechargeListener(OnRechargeActionListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnRechargeActionListener{
        void onClickMenu(int menuIndex, String money, String code);
    }
}
