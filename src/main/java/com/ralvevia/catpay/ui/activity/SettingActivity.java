/*
 * Shows the settings screen. The exit button doubles as login or logout, depending on whether a
 * stored token exists, and is relabelled on each onResume. Other rows open the address and
 * password screens, and the version row calls VersionPresenter.checkVersion. That check's answer
 * shows an update dialog that opens the release URL in a viewer. Confirming logout clears the
 * session through AppNavigator.logout, posts a message that removes JPush tags on the handler,
 * then opens the login screen and finishes this one.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.VersionInfo;
import com.ralvevia.catpay.contract2.VersionContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.VersionPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.IosConfirmDialog;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ToastUtils;

public class SettingActivity extends BaseActivity implements VersionContract.View2 {

    /**
     * The "what" code of the message that triggers JPush tag deletion in handleMessage.
     */
    private static final int MSG_DELETE_TAGS = 1001;
    /**
     * Sequence number passed to JPushInterface.deleteTags, identifying this operation in its
     * result.
     */
    public static final int SEQUENCE_CODE = 1;

    @BindView(R.id.btn_exit)
    protected Button mBtnExit;
    @BindView(R.id.tv_title)
    protected TextView mTvTitle;

    /**
     * A Handler built with only a callback uses the looper of the constructing thread, here the
     * main thread, so handleMessage runs there.
     */
    private Handler handler = new Handler(this::handleMessage);

    private VersionPresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        presenter = new VersionPresenter(this);
        return presenter;
    }

    private boolean handleMessage(Message msg) {
        // The null check and the what filter ignore any other message; returning false lets
        // Handler.handleMessage run too, which does nothing by default.
        if (msg != null && msg.what == MSG_DELETE_TAGS) {
            JPushInterface.deleteTags(getApplicationContext(), SEQUENCE_CODE, null);
        }
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume so coming back from the login screen relabels the button.
        if (TextUtils.isEmpty(AppNavigator.getSpToken())) {
            mBtnExit.setText("登录");
        } else {
            mBtnExit.setText("退出登录");
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showVersion(VersionInfo data) {
        showUpdateDialog(data);
    }

    @OnClick({R.id.ib_back, R.id.view_nick, R.id.tr_update_pwd, R.id.tr_update_version, R.id.tr_receive_address, R.id.btn_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_exit:
                // Same token test as onResume, so the button's action always matches its label.
                if (TextUtils.isEmpty(AppNavigator.getSpToken())) {
                    AppNavigator.startActivityChecked(this, LoginActivity.class);
                } else {
                    showLogoutDialog();
                }
                break;
            case R.id.tr_receive_address:
                AppNavigator.startActivityChecked(this, AddressActivity.class);
                break;
            case R.id.tr_update_pwd:
                AppNavigator.startActivityChecked(this, UpdatePwdActivity.class);
                break;
            case R.id.tr_update_version:
                presenter.checkVersion();
                break;
        }
    }

    @Override
    protected void initViews() {
        mTvTitle.setText("设置");
    }

    private void showLogoutDialog() {
        IosConfirmDialog dialog = new IosConfirmDialog(this);
        dialog.setTitleText("提示");
        dialog.setMessageText("是否退出登录");
        dialog.setConfirmListener(new IosConfirmDialog.IosConfirmListener() {
            @Override
            public void onConfirm() {
                // The session is cleared first; tag deletion is only queued by logout and runs
                // later on the handler, after finish has been called.
                AppNavigator.logout();
                logout();
                AppNavigator.startActivityChecked(SettingActivity.this, LoginActivity.class);
                finish();
            }

            @Override
            public void onCancel() { }
        });
        dialog.show();
    }

    private void showUpdateDialog(VersionInfo info) {
        IosConfirmDialog dialog = new IosConfirmDialog(SettingActivity.this);
        dialog.setOkText("更新");
        dialog.setMessageText(info.getReleaseNotes());
        dialog.setShowCancel(true);
        dialog.setTitleText(info.getReleaseName());
        // Only the exact string "Y" switches on force mode; any other value, or null, leaves the
        // dialog in its normal mode.
        if ("Y".equals(info.getForceStatus())) {
            dialog.setForceMode();
        }
        dialog.setConfirmListener(new IosConfirmDialog.IosConfirmListener() {
            @Override
            public void onConfirm() {
                String downUrl = info.getReleaseUrl();
                // An empty or null URL makes confirm do nothing; if no app can open the URL the
                // exception is caught and printed, so the screen stays open.
                if (!TextUtils.isEmpty(downUrl)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downUrl));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancel() { }
        });
        dialog.show();
    }

    /**
     * 注销
     */
    private void logout() {
        // The "" object rides along but handleMessage only checks what.
        handler.sendMessage(handler.obtainMessage(MSG_DELETE_TAGS, ""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
