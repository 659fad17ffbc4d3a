/*
 * Tells the user their login has expired with a single-button confirm dialog that has no title.
 * The activity sets no layout of its own, so the dialog is its whole screen. Confirming calls
 * AppNavigator.logout, opens LoginActivity and finishes this activity, while cancel does nothing.
 */
package com.ralvevia.catpay.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.ralvevia.catpay.ui.dialog.IosConfirmDialog;
import com.ralvevia.catpay.utils.AppNavigator;

/**
 * 描述：token 失效
 */
public class LoginTokenActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IosConfirmDialog dialog = new IosConfirmDialog(this);
        dialog.setMessageText("登录失效,是否马上去登录？");
        dialog.showTitle(false);
        dialog.setSingleButtonStyle();
        dialog.setConfirmListener(new IosConfirmDialog.IosConfirmListener() {
            @Override
            public void onConfirm() {
                AppNavigator.logout();
                AppNavigator.startActivityChecked(LoginTokenActivity.this, LoginActivity.class);
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
        // Showing a dialog for a finishing activity can fail to attach its window, so the dialog
        // only appears while the activity is still live.
        if (!isFinishing()) {
            dialog.show();
        }
    }
}
