/*
 * The constructor does all the work: it loads dialog_ios in the MyDialog style, sets fixed title
 * and message texts, cuts the layout down to one button and lets that button dismiss the dialog.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralvevia.catpay.R;

/**
 * Tells where a credit card's security code is, on the dialog_ios layout with one button.
 */
public class SecurityCodeDialog extends Dialog {

    public SecurityCodeDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_ios);
        ((TextView) findViewById(R.id.tv_title)).setText("安全码");
        ((TextView) findViewById(R.id.tv_message)).setText("安全码是信用卡背面签名栏末尾的3位数字");
        // Hiding btn_cancel and the line view leaves btn_ok as the sole action.
        findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        findViewById(R.id.line).setVisibility(View.GONE);
        TextView okButton = findViewById(R.id.btn_ok);
        okButton.setText("知道了");
        okButton.setOnClickListener(v -> dismiss());
    }
}
