/*
 * Password reset screen that collects an account, a verification code and a new password typed
 * twice, and leaves checking and sending them to StatusPresenter. Tapping the code link calls
 * requestCode. showCaptcha opens a captcha dialog whose confirm callback calls sendCode, and
 * showCodeSending, onCountdown and resetCodeButton move the link between its sending, counting and
 * ready states. The confirm button starts disabled, each of the four fields gets a ButtonEnabler
 * over that button, and submit reads the fields back through the getters. The presenter is
 * released in onDestroy.
 */
package com.ralvevia.catpay.ui.activity;

import android.graphics.Color;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.contract2.StatusContract;
import com.ralvevia.catpay.format.ButtonEnabler;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.StatusPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.CaptchaDialog;
import com.ralvevia.catpay.ui.dialog.IosConfirmDialog;

public class ForgetPwdActivity extends BaseActivity implements StatusContract.StatusView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_ok)
    TextView btnOK;
    @BindView(R.id.edt_account)
    EditText mEdtAccount;
    @BindView(R.id.tv_get_yzm)
    TextView mTvGetYzm;
    @BindView(R.id.edt_yzm)
    EditText mEdtYzm;
    @BindView(R.id.edt_new_pwd)
    EditText mEdtNewPwd;
    @BindView(R.id.edt_sure_pwd)
    EditText mEdtSurePwd;
    
    private StatusPresenter presenter;
    
    @Override
    protected void onDestroy() {
        
        super.onDestroy();
        
        // presenter is assigned only in createPresenter, so this relies on that method having run
        // before the activity is destroyed.
        presenter.release();
    }
    
    @Override
    public BasePresenter createPresenter() {
        
        presenter = new StatusPresenter(this);

        return presenter;
    }

    @OnClick({R.id.tv_get_yzm, R.id.btn_ok, R.id.ib_back})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_get_yzm:

                presenter.requestCode();
                break;

            case R.id.btn_ok:

                presenter.submit();
                break;

            case R.id.ib_back:

                finish();
                break;
        }
    }

    @Override
    public void showStatusError(String msgStr) {

        showToast(msgStr);
    }

    @Override
    public void showResetSuccess() {
        
        showConfirmDialog("\u4fee\u6539\u6210\u529f", new IosConfirmDialog.IosConfirmListener() {
            @Override
            public void onConfirm() {

                finish();
            }

            @Override
            public void onCancel() {}
        });
    }

    @Override
    public void showCaptcha() {

        openCaptchaDialog();
    }

    @Override
    public void onCountdown(int count) {

        // The update is posted to the UI thread because views may only be changed there, whatever
        // thread the presenter calls from.
        runOnUiThread(() -> showCountdown(count));
    }
    
    private void showCountdown(int count) {
        
        // Zero ends the countdown and restores the clickable link. For example, count 5 shows 5
        // followed by the fixed suffix text and keeps the link unclickable.
        if (count == 0) {
            
            resetCodeButton();
        }
        else {
    
            mTvGetYzm.setText(count + "\u79d2\u540e\u91cd\u65b0\u83b7\u53d6");
            mTvGetYzm.setTextColor(Color.parseColor("#999999"));
            // Unclickable while counting, so a second code cannot be requested before the
            // countdown reaches zero.
            mTvGetYzm.setClickable(false);
        }
    }
    
    @Override
    public void showCodeSending() {

        mTvGetYzm.setText("\u6b63\u5728\u83b7\u53d6\u9a8c\u8bc1\u7801");
        mTvGetYzm.setTextColor(Color.parseColor("#999999"));
        // Disabled as soon as sending starts, before the first countdown tick, so repeated taps do
        // not send again.
        mTvGetYzm.setClickable(false);
    }
    
    @Override
    public void resetCodeButton() {
        
        mTvGetYzm.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        // Restores the colour from resources, undoing the fixed #999999 set while sending and
        // counting down.
        mTvGetYzm.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.text_universal));
        mTvGetYzm.setClickable(true);
    }

    @Override
    public String getAccount() {

        return mEdtAccount.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {

        return mEdtYzm.getText().toString().trim();
    }

    @Override
    public String getNewPassword() {

        return mEdtNewPwd.getText().toString().trim();
    }

    @Override
    public String getConfirmPassword() {

        // Trimmed like the new password, so both values reach the presenter in the same form.
        return mEdtSurePwd.getText().toString().trim();
    }

    @Override
    protected void initViews() {

        initTitle();

        // Masks the typed characters in both password fields.
        mEdtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mEdtSurePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

        btnOK.setEnabled(false);

        // Each field gets its own ButtonEnabler built over the same button and all four fields.
        // Typing in any one of them therefore hands the whole set to a listener.
        mEdtAccount.addTextChangedListener(new ButtonEnabler(btnOK,mEdtAccount,mEdtNewPwd,mEdtSurePwd,mEdtYzm));

        mEdtNewPwd.addTextChangedListener(new ButtonEnabler(btnOK,mEdtAccount,mEdtNewPwd,mEdtSurePwd,mEdtYzm));

        mEdtSurePwd.addTextChangedListener(new ButtonEnabler(btnOK,mEdtAccount,mEdtNewPwd,mEdtSurePwd,mEdtYzm));

        mEdtYzm.addTextChangedListener(new ButtonEnabler(btnOK,mEdtAccount,mEdtNewPwd,mEdtSurePwd,mEdtYzm));
    }

    @Override
    protected int getLayoutId() {
        
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initData() {}

    protected void initTitle() {
        
        mTvTitle.setText("\u5fd8\u8bb0\u5bc6\u7801");
    }

    private void openCaptchaDialog() {

        CaptchaDialog captchaDialog = new CaptchaDialog(this);

        // Only the dialog's confirm callback leads to sendCode; closing the dialog any other way
        // sends nothing from here.
        captchaDialog.setOnGetYzmListener(() -> onConfirmSend());

        captchaDialog.show();
    }

    private void onConfirmSend() {

        presenter.sendCode();
    }
}
