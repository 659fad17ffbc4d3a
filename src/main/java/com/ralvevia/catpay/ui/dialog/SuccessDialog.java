/*
 * Shows a success message that closes when its root view is tapped and reports each dismissal to
 * an optional DismissCallback. The callback is called from dismiss itself, so closing by a tap and
 * closing by a direct dismiss call both notify it.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.ralvevia.catpay.R;

public class SuccessDialog extends Dialog implements View.OnClickListener{

    private TextView tvMessage;

    private DismissCallback listener;

    public interface DismissCallback{
        void onDismissed();
    }

    public SuccessDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        initView();
    }

    public void setCallback(DismissCallback callback){
        listener=callback;
    }

    private void initView() {
        setContentView(R.layout.dialog_success);
        tvMessage=findViewById(R.id.tv_message);
        findViewById(R.id.ll_root).setOnClickListener(this);
    }

    public void setMessage(String message){
        tvMessage.setText(message);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        // The callback runs after the window has closed, and it runs again on every later dismiss
        // call.
        super.dismiss();
        if (listener!=null) {
            listener.onDismissed();
        }
    }
}
