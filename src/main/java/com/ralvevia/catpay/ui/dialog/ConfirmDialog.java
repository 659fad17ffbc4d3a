/*
 * A dialog with a title, a message and two buttons, set through setters that each return this for
 * chaining. The instance itself handles both button clicks. The constructor wires everything, so
 * the views exist before any setter runs.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralvevia.catpay.R;

/**
 * A yes/no question on the dialog_ios layout. Only the confirm button reports back; both buttons
 * close the dialog.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private TextView titleView;
    private TextView messageView;
    private Button okButton;
    private Button cancelButton;
    private OnConfirmListener listener;

    public ConfirmDialog(@NonNull Context context) {
        // The layout is set right after the MyDialog theme, so the findViewById calls below can
        // find the four views.
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_ios);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        okButton = findViewById(R.id.btn_ok);
        cancelButton = findViewById(R.id.btn_cancel);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public ConfirmDialog setTitleText(String str) {
        titleView.setText(str);
        return this;
    }

    public ConfirmDialog setMessageText(String str) {
        messageView.setText(str);
        return this;
    }

    public ConfirmDialog setPositiveButton(String str) {
        okButton.setText(str);
        return this;
    }

    public ConfirmDialog setNegativeButton(String str) {
        cancelButton.setText(str);
        return this;
    }

    // Back key and outside touch
    public ConfirmDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public ConfirmDialog setCancelOutside(boolean cancel) {
        // Cancelling by an outside touch or the back key only closes the dialog and never calls
        // the listener.
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ConfirmDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // dismiss runs first, so the dialog closes even without a listener, and onConfirm runs
        // after the dialog is already gone.
        dismiss();
        // The cancel button also reaches here, but only btn_ok with a listener set triggers
        // onConfirm.
        if (v.getId() == R.id.btn_ok && listener != null) {
            listener.onConfirm();
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
