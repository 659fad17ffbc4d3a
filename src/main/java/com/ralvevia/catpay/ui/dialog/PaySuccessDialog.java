/*
 * Full-screen dialog that takes no data; its only action, img_close, dismisses it.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.utils.ScreenUtils;

/**
 * 充值完成提示
 *
 */
public class PaySuccessDialog extends Dialog {
    public PaySuccessDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        setupViews();
    }

    private void setupViews() {
        setContentView(R.layout.dialog_pay_success);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width and height are set to the screen size so the window fills the display rather than
        // wrapping its layout.
        attributes.width = ScreenUtils.getScreenWidth();
        attributes.height = ScreenUtils.getScreenHeight();
        window.setAttributes(attributes);
        // Binding is needed only to wire the img_close click to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        dismiss();
    }
}
