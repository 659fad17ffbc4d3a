/*
 * Progress dialog that shows a given message and, depending on canCancel, can or cannot be
 * dismissed with the back key.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.ralvevia.catpay.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context, boolean canCancel, String msg) {
        super(context, R.style.ProgressDialog);
        setupLoading(canCancel, msg);
    }

    private void setupLoading(boolean canCancel, String msg) {
        setContentView(R.layout.dialog_loading);
        TextView tvLoadingMsg = findViewById(R.id.tv_loading_msg);
        tvLoadingMsg.setText(msg);
        // With canCancel false, the caller must call dismiss itself once the work finishes.
        setCancelable(canCancel);
    }

}
