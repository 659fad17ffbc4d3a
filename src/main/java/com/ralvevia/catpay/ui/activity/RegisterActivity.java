/*
 * Registers a user from account, password, invite code and verification code fields, an agreement
 * checkbox, and a protocol line with two tappable agreement links. The presenter reads the trimmed
 * inputs through the getters. It drives the get-code label through showCaptchaDialog,
 * showCodeRequesting, showCount and enableGetCode. Tapping get-code starts with
 * presenter.checkPhone, and confirming the captcha dialog sends the code. Registration only
 * reaches the presenter when the checkbox is ticked, and onRegistered ends the screen.
 */
package com.ralvevia.catpay.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.format.ButtonEnabler;
import com.ralvevia.catpay.contract2.SettingContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ReceiptSubmitPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.CaptchaDialog;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.ToastUtils;
import com.ralvevia.catpay.utils.WindowUtils;

/**
 * 用户注册界面
 */
public class RegisterActivity extends BaseActivity implements SettingContract.View2 {

    @BindView(R.id.edt_account)
    EditText mEdtAccount;
    @BindView(R.id.edt_pwd)
    EditText mEdtPwd;
    @BindView(R.id.edt_invitation_code)
    EditText mEdtInviteCode;
    @BindView(R.id.edt_yzm)
    EditText mEdtYzm;

    @BindView(R.id.protocol)
    TextView mTvProtocol;
    @BindView(R.id.tv_get_yzm)
    TextView mTvGetYzm;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkBox;

    private ReceiptSubmitPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's verification-code countdown together with the screen.
        presenter.stopCountdown();
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new ReceiptSubmitPresenter(this);
        return presenter;
    }

    @Override
    public void afterInit() {
        super.afterInit();

        // Starts disabled. All four fields, invite code included, feed the same ButtonEnabler
        // check on every text change.
        btnRegister.setEnabled(false);
        mEdtAccount.addTextChangedListener(new ButtonEnabler(btnRegister,
                new EditText[]{mEdtAccount, mEdtPwd, mEdtInviteCode, mEdtYzm}));
        mEdtPwd.addTextChangedListener(new ButtonEnabler(btnRegister,
                new EditText[]{mEdtAccount, mEdtPwd, mEdtInviteCode, mEdtYzm}));
        mEdtInviteCode.addTextChangedListener(new ButtonEnabler(btnRegister,
                new EditText[]{mEdtAccount, mEdtPwd, mEdtInviteCode, mEdtYzm}));
        mEdtYzm.addTextChangedListener(new ButtonEnabler(btnRegister,
                new EditText[]{mEdtAccount, mEdtPwd, mEdtInviteCode, mEdtYzm}));
    }

    @OnClick({R.id.btn_close, R.id.btn_register, R.id.tv_get_yzm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_register:
                // The agreement is only checked at tap time. It is not part of the enabler's
                // condition.
                if (checkBox.isChecked()) {
                    presenter.register();
                } else {
                    showToast("请先勾选同意用户协议");
                }
                break;
            case R.id.tv_get_yzm:
                presenter.checkPhone();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    /**
     * On this screen onRegistered ends the flow: it reports registration success and closes the
     * activity.
     */
    @Override
    public void onRegistered() {
        ToastUtils.showShort("注册成功");
        finish();
    }

    @Override
    public void showCaptchaDialog() {
        openCaptchaDialog();
    }

    @Override
    public void showCount(int num) {
        // Posts to the UI thread because views may only be touched there. runOnUiThread runs the
        // update at once when it is already on that thread.
        runOnUiThread(() -> updateCountdown(num));
    }

    private void updateCountdown(int num) {
        // Zero ends the countdown and restores the clickable label. Any other value, for example
        // 60, shows "60秒后重新获取" and blocks taps.
        if (num == 0) {
            enableGetCode();
        } else {
            mTvGetYzm.setText(num + "秒后重新获取");
            mTvGetYzm.setClickable(false);
        }
    }

    @Override
    public void showCodeRequesting() {
        mTvGetYzm.setText("正在获取验证码");
        // Removes any shader from the label's paint, so the text draws in its plain color.
        mTvGetYzm.getPaint().setShader(null);
        mTvGetYzm.setClickable(false);
    }

    @Override
    public void enableGetCode() {
        resetCodeText();
        mTvGetYzm.setClickable(true);
    }

    @Override
    public String getAccount() {
        // Each getter trims the text, so leading and trailing spaces never reach the presenter.
        return mEdtAccount.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return mEdtPwd.getText().toString().trim();
    }

    @Override
    public String getInviteCode() {
        return mEdtInviteCode.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        return mEdtYzm.getText().toString().trim();
    }

    @Override
    protected void initViews() {
        StatusBarUtils.init(this);
        WindowUtils.setStatusBarMode(this, true);

        // Sets the initial label and makes it clickable before any countdown runs.
        resetCodeText();
        initProtocolText();

        // Hides the password characters as they are typed.
        mEdtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * 重置获取验证码的文字状态
     */
    private void resetCodeText() {
        mTvGetYzm.setText("获取验证码");
        mTvGetYzm.setClickable(true);
    }

    /**
     * 弹出验证码对话框
     */
    private void openCaptchaDialog() {
        // Confirming the dialog calls presenter.sendVerifyCode.
        CaptchaDialog captchaDialog = new CaptchaDialog(this);
        // The listener only forwards to onCaptchaConfirmed. The dialog itself decides when to call
        // it.
        captchaDialog.setOnGetYzmListener(() -> onCaptchaConfirmed());
        captchaDialog.show();
    }

    private void onCaptchaConfirmed() {
        presenter.sendVerifyCode();
    }

    /**
     * 注册协议
     */
    private void initProtocolText() {
        // Each segment is colored on its own string before being joined, with black for the plain
        // words and the register color for the two agreement titles.
        SpannableString text1 = new SpannableString("请阅读并同意");
        ForegroundColorSpan foreground1 = new ForegroundColorSpan(getResources().getColor(R.color.black));
        text1.setSpan(foreground1, 0, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString text2 = new SpannableString("《用户注册协议》");
        ForegroundColorSpan foreground2 = new ForegroundColorSpan(getResources().getColor(R.color.text_register));
        text2.setSpan(foreground2, 0, text2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString text3 = new SpannableString("和");
        text3.setSpan(foreground1, 0, text3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString text4 = new SpannableString("《用户隐私协议》");
        text4.setSpan(foreground2, 0, text4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text1);
        // The offsets are taken around each append so each click span covers exactly one title.
        // Here text1 has 6 characters, so the first link spans 6 to 14, and after "和" the second
        // spans 15 to 23.
        int start1 = builder.length();
        builder.append(text2);
        int end1 = builder.length();
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                // Opens HtmlActivity with the register agreement's address and title under the
                // keys it reads.
                bundle.putString("key_html_url", "http://www.payhost.example/app-openapi/api/app/protocol/10");
                bundle.putString("key_html_title", "用户注册协议");
                AppNavigator.startActivityWithBundle(RegisterActivity.this, HtmlActivity.class, bundle);
            }
        }, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(text3);
        int start2 = builder.length();
        builder.append(text4);
        int end2 = builder.length();
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                // Same as the first link, but with the privacy agreement's address and title.
                bundle.putString("key_html_url", "http://www.payhost.example/app-openapi/api/app/protocol/20");
                bundle.putString("key_html_title", "用户隐私协议");
                AppNavigator.startActivityWithBundle(RegisterActivity.this, HtmlActivity.class, bundle);
            }
        }, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvProtocol.setText(builder);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        mTvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
