/*
 * Holds the launch image for two seconds, then routes to the home screen or the guide screen
 * according to a stored "guide" flag. The wait is a delayed message to a WeakHandler that calls
 * back onMessage. From there a version check may be sent, and its answer arrives in
 * showVersionCheck or showError. An error, an empty answer or a cancelled dialog all move on.
 * Confirming an update that has a URL opens it and ends the process instead.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.VersionInfo;
import com.ralvevia.catpay.contract2.VersionCheckContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.VersionCheckPresenter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.IosConfirmDialog;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.NetworkUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;
import com.ralvevia.catpay.utils.WeakHandler;

/**
 * Entry screen. After a delay it may start a version check, then routes to home or the guide.
 */
public class SplashActivity extends BaseActivity implements VersionCheckContract.View2, WeakHandler.MessageListener {

    /**
     * The "what" code of the delayed message that onMessage acts on.
     */
    private static final int MSG_NAVIGATE = 1;

    @BindView(R.id.imageView)
    protected ImageView mImageView;

    /**
     * Created with this activity as its MessageListener, so messages come back through onMessage.
     */
    private final WeakHandler delayHandler = new WeakHandler(this);
    private VersionCheckPresenter presenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Nulled so a message handled after destroy fails the presenter test in onMessage and
        // skips the version check.
        presenter = null;
    }

    @Override
    public BasePresenter createPresenter() {
        presenter = new VersionCheckPresenter(this);
        return presenter;
    }

    @Override
    public void showError(String msg) {
        // A failed check is not shown to the user; the app just moves on.
        navigateNext();
    }

    @Override
    public void showVersionCheck(VersionInfo data) {
        // Null data means there is no update to offer, so navigation goes ahead at once.
        if (data != null) {
            showUpdateDialog(data);
        } else {
            navigateNext();
        }
    }

    private void showUpdateDialog(VersionInfo info) {
        IosConfirmDialog dialog = new IosConfirmDialog(this);
        dialog.setOkText("更新");
        dialog.setMessageText(info.getReleaseNotes());
        dialog.setShowCancel(true);
        dialog.setTitleText(info.getReleaseName());
        if ("Y".equals(info.getForceStatus())) {
            dialog.setForceMode();
        }
        dialog.setConfirmListener(new IosConfirmDialog.IosConfirmListener() {
            @Override
            public void onConfirm() {
                String downUrl = info.getReleaseUrl();
                if (!TextUtils.isEmpty(downUrl)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downUrl));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // System.exit(0) ends the process, so on this path neither the home screen nor
                    // the guide screen opens.
                    finish();
                    System.exit(0);
                } else {
                    navigateNext();
                }
            }

            @Override
            public void onCancel() {
                navigateNext();
            }
        });
        // Skipped while finishing; then neither callback can fire, and this path starts no
        // navigation.
        if (!isFinishing())
            dialog.show();
    }

    @Override
    protected void initData() {
        // The 2000 ms delay that leads to onMessage is the only thing in this class that starts
        // navigation.
        delayHandler.sendMessageDelayed(delayHandler.obtainMessage(MSG_NAVIGATE), 2000);
    }

    @Override
    protected void initViews() {

    }

    private void navigateNext() {
       redirectAndFinish();
    }

    private void redirectAndFinish() {
       navigateToHomeOrGuide();
        // Finishes after starting the next screen so back does not return to the splash.
        finish();
    }

    public void navigateToHomeOrGuide() {
        // Defaults to false, so when the flag was never stored the guide screen opens.
        boolean isGuide = SpUtils.getInstance().getBoolean("guide", false);
        if (isGuide) {
            AppNavigator.startActivityChecked(this, HomeActivity.class);
        } else {
            AppNavigator.startActivityChecked(this, GuideActivity.class);
        }
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == MSG_NAVIGATE && !isFinishing()) {
            // The version check comes first if a presenter remains and the network is connected;
            // its answer opens the next screen. Without a check the next screen opens directly.
            if (ObjectUtils.isNotNull(presenter)&& NetworkUtils.isAppNetworkConnected())
                presenter.checkVersionUpdate();
            else
                redirectAndFinish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
