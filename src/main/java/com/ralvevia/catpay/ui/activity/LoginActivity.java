/*
 * Signs a user in with account and password and then registers a push alias. The presenter's login
 * reads getUserName and getPassword. When the presenter calls refreshUserInfo, the agent id is
 * posted to AliasHandler and HomeActivity opens with a clear-task flag. AliasHandler calls
 * setAlias, and onTagAliasCallback reposts the same alias after a delay when the push SDK replies
 * 6002. The register and forgot-password links open their screens through clearUserInfo and
 * showUserLoading.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.format.ButtonEnabler;
import com.ralvevia.catpay.contract2.UserContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.LoginPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StatusBarUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.WindowUtils;

import java.lang.ref.WeakReference;
import java.util.Set;

public class LoginActivity extends BaseActivity implements UserContract.UserView {
    @BindView(R.id.btn_login) Button btnLogin;
    @BindView(R.id.edt_pwd) protected EditText edtPwd;
    @BindView(R.id.edt_account) protected EditText edtAccount;
    private LoginPresenter loginPresenter;

    /**
     * The only message type AliasHandler acts on. Its obj carries the alias string.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Created in initViews. sendAliasMessage uses it, so initViews must have run before
     * refreshUserInfo.
     */
    private AliasHandler aliasHandler;


    @Override
    public BasePresenter createPresenter() {
        loginPresenter = new LoginPresenter(this);
        return loginPresenter;
    }

    @Override
    public void showUserError(String message) {
        showToast(message);
    }

    @Override
    public void refreshUserInfo() {
        sendAliasMessage();//设置极光推送别名
        AppNavigator.startActivityWithFlags(this, HomeActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Closing the login screen after Home starts keeps it off the back stack.
        finish();
    }

    @Override
    public void clearUserInfo() {
        AppNavigator.startActivityChecked(this, RegisterActivity.class);
    }

    @Override
    public void showUserLoading() {
        AppNavigator.startActivityChecked(this, ForgetPwdActivity.class);
    }

    @Override
    public String getUserName() {
        // Both values are trimmed, so leading or trailing spaces are never sent.
        return edtAccount.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return edtPwd.getText().toString().trim();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setTransparent(this);
        WindowUtils.setLightMode(this, true);
        //设置输入框密文显示
        edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        aliasHandler = new AliasHandler(this);
        //填充保存的账号
        String phone = AppNavigator.getPhone();
        if(StringUtils.isNotEmpty(phone)){
            edtAccount.setText(phone);
            // Places the cursor after the prefilled number.
            edtAccount.setSelection(phone.length());
        }
    }

    @Override
    protected void initData() {
        //按钮不可点击
        btnLogin.setEnabled(false);
        // Each field gets its own watcher over both fields, so editing either one rechecks the
        // button, which starts disabled.
        edtAccount.addTextChangedListener(new ButtonEnabler(btnLogin, new EditText[]{edtAccount, edtPwd}));
        edtPwd.addTextChangedListener(new ButtonEnabler(btnLogin, new EditText[]{edtAccount, edtPwd}));
    }

    @OnClick({R.id.btn_close, R.id.btn_login, R.id.tv_forget_pwd, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                finish();
                break;

            case R.id.btn_login:
                loginPresenter.login();
                break;

            case R.id.tv_forget_pwd:
                showUserLoading();
                break;

            case R.id.tv_register:
                clearUserInfo();
                break;

            default: break;
        }
    }

    @Override
    public void afterInit() {
        super.afterInit();
    }


    /**
     * Static and holding the activity only weakly, so queued or delayed messages do not keep the
     * activity reachable. Its no-argument Handler constructor binds it to the looper of the thread
     * that creates it.
     */
    private static class AliasHandler extends Handler {
        private WeakReference<LoginActivity> activityRef;
        public AliasHandler(LoginActivity activity){
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LoginActivity activity = activityRef.get();
                    // Drops the message if the activity has already been collected.
                    if (ObjectUtils.isNotEmpty(activity))
                        activity.setAlias(msg);
                    break;
                default: break;
            }
        }
    }

    private void sendAliasMessage() {
        aliasHandler.sendMessage(aliasHandler.obtainMessage(MSG_SET_ALIAS, AppNavigator.getAgentId()));
    }

    private void setAlias(Message msg) {
        // Tags are passed as null, and the result arrives in onTagAliasCallback.
        JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, this::onTagAliasCallback);
    }

    public void onTagAliasCallback(int responseCode, String alias, Set<String> tags) {
        // Code 0 needs nothing. Codes other than 0 and 6002 are ignored with no retry. 6002
        // schedules another attempt each time it comes back, with no limit on the count.
        switch (responseCode) {
            case 0:
                break;
            case 6002:
                // retry after 60 seconds
                aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                break;
        }
    }
}
