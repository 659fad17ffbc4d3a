/*
 * Shows a captcha image in a dialog and calls the registered OnGetYzmListener only after the typed
 * text matches the current code of the CaptchaView instance. The layout and click handlers are set
 * up in the constructor, so the dialog can be used straight after it is created. Callers must call
 * setOnGetYzmListener before the user presses OK, because OK does nothing at all while no listener
 * is set: no check, no message and no dismissal.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.widget.CaptchaView;

public class CaptchaDialog extends Dialog implements View.OnClickListener {
    private ImageView ivCode;
    private EditText edtCode;
    private OnGetYzmListener listener;
    private CaptchaView captchaView;
    /**
     * Kept as the context for the error dialog shown when the entry is wrong.
     */
    private Context context;

    public interface OnGetYzmListener {
        void onGetYzm();
    }

    public CaptchaDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context=context;
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void initView() {
        setContentView(R.layout.dialog_random_code);
        // Only touches outside are blocked; the cancel button and back still close the dialog.
        setCanceledOnTouchOutside(false);
        ivCode = findViewById(R.id.iv_code);
        edtCode= findViewById(R.id.edt_code);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.iv_refresh).setOnClickListener(this);
        // OK compares the input against this instance's getCode, so every bitmap shown has to come
        // from this same instance.
        captchaView=CaptchaView.getInstance();
        ivCode.setImageBitmap(captchaView.createBitmap());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                if (listener!=null) {
                    String inputCode = edtCode.getText().toString().trim();
                    // The comparison ignores case and surrounding spaces, so with code aB3d the
                    // input " AB3D " passes. On a mismatch a new image is drawn and the field is
                    // cleared, so the user retries against the new image.
                    if (captchaView.getCode().equalsIgnoreCase(inputCode)) {
                        listener.onGetYzm();
                        dismiss();
                    }else{
                        AppNavigator.showErrorDialog(context,"请输入正确的校验码");
                        ivCode.setImageBitmap(captchaView.createBitmap());
                        edtCode.setText("");
                    }
                }
                break;
            case R.id.iv_refresh:
                ivCode.setImageBitmap(captchaView.createBitmap());
                break;
        }
    }

    public void setOnGetYzmListener(OnGetYzmListener listener){
        this.listener=listener;
    }

}
