/*
 * Lets the user change their password through three masked fields and a confirm button. The button
 * starts disabled, and ButtonEnabler watchers on the fields decide when it turns on. A tap asks
 * the presenter to change the password, and the presenter side reads the user number and the three
 * entries through the getters. Success shows a toast and closes the screen; an error is only shown
 * as a toast.
 */
package com.ralvevia.catpay.ui.activity;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.contract2.ChangePasswordContract;
import com.ralvevia.catpay.format.ButtonEnabler;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.ParamSubmitPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ToastUtils;

/**
 * 修改密码
 */
public class UpdatePwdActivity extends BaseActivity implements ChangePasswordContract.View2 {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_ok)
    TextView btnOK;
    @BindView(R.id.edt_old_pwd)
    EditText mEdtOldPwd;
    @BindView(R.id.edt_new_pwd)
    EditText mEdtNewPwd;
    @BindView(R.id.edt_sure_pwd)
    EditText mEdtSurePwd;

    private ParamSubmitPresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        presenter = new ParamSubmitPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        initTitle();
        // Masks each entry as it is typed.
        mEdtOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mEdtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mEdtSurePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // 使按钮不可用
        btnOK.setEnabled(false);
        // Each field gets its own watcher over all three fields, so editing any of them re-checks
        // whether the button should be enabled.
        mEdtOldPwd.addTextChangedListener(new ButtonEnabler(btnOK, mEdtOldPwd, mEdtNewPwd, mEdtSurePwd));
        mEdtNewPwd.addTextChangedListener(new ButtonEnabler(btnOK, mEdtOldPwd, mEdtNewPwd, mEdtSurePwd));
        mEdtSurePwd.addTextChangedListener(new ButtonEnabler(btnOK, mEdtOldPwd, mEdtNewPwd, mEdtSurePwd));
    }

    protected void initTitle() {
        mTvTitle.setText("密码设置");
    }

    @OnClick({R.id.ib_back, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_ok:
                presenter.changePassword();
                break;
        }
    }

    @Override
    public void showError(final String msg) {
        showToast(msg);
    }

    @Override
    public void showSuccess() {
        ToastUtils.showToast("修改成功");
        finish();
    }

    @Override
    public String getUserNo() {
        // The user number is the agent id taken from AppNavigator.
        return AppNavigator.getAgentId();
    }

    @Override
    public String getOldPassword() {
        // Trimmed, so leading and trailing spaces are never passed on; a field holding only spaces
        // reads as an empty string.
        return mEdtOldPwd.getText().toString().trim();
    }

    @Override
    public String getNewPassword() {
        return mEdtNewPwd.getText().toString().trim();
    }

    @Override
    public String getConfirmPassword() {
        return mEdtSurePwd.getText().toString().trim();
    }
}
