/*
 * Non-cancelable dialog that shows a masked phone number, starts the code countdown as soon as it
 * is built and collects the SMS code. Through OnSmsCodeListener it reports EVENT_GET_CODE with an
 * empty string when a new code is requested, and EVENT_CONFIRM with the typed code on confirm;
 * btn_cancel just dismisses.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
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
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.widget.TextViewCountDownView;

/**
 * 短信验证码输入
 *
 */
public class SmsCodeDialog extends Dialog {


    @BindView(R.id.edt_yzm)
    EditText edtYzm;
    @BindView(R.id.tv_get_yzm)
    TextViewCountDownView tvGetYzm;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    private final String phone;
    private OnSmsCodeListener listener;

    public SmsCodeDialog(@NonNull Context context, String phone) {
        super(context, R.style.MyDialog);
        this.phone = phone;
        setupViews();
    }

    private void setupViews() {
        setContentView(R.layout.dialog_sms_code);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Back presses and outside touches cannot close it, so btn_cancel and a successful confirm
        // are the only ways out.
        setCancelable(false);
        tvPhone.setText(DeviceHelper.maskPhone(phone));
        tvGetYzm.startCountDown(60000);
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancel, R.id.tv_get_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Without a listener, btn_ok does nothing and the dialog stays open; an empty code
                // shows a toast and also keeps it open.
                if (ObjectUtils.isNotNull(listener)) {
                    String yzm = edtYzm.getText().toString();
                    if (StringUtils.isEmpty(yzm)) {
                        ToastUtils.showShort("请输入验证码");
                        return;
                    }
                    // The dialog is dismissed before the listener sees the code.
                    dismiss();
                    listener.onClickEvent(SmsCodeDialog.OnSmsCodeListener.EVENT_CONFIRM, yzm);
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.tv_get_yzm:
                // Unlike the confirm path, the countdown restarts even when no listener is set.
                tvGetYzm.startCountDown(60000);
                if (ObjectUtils.isNotNull(listener)) {
                    listener.onClickEvent(SmsCodeDialog.OnSmsCodeListener.EVENT_GET_CODE, "");
                }
                break;
        }
    }


    public SmsCodeDialog setSmsCodeListener(OnSmsCodeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSmsCodeListener {
        /**
         * Listeners tell the two events apart by these values.
         */
        int EVENT_GET_CODE = 11111;
        int EVENT_CONFIRM = 22222;

        void onClickEvent(int event, String params);
    }
}
