/*
 * Bottom-sheet list of fixed reasons from which the user picks one. Every tap dismisses the dialog
 * first. The two preset options send their own text with CODE_DEFAULT, the tv_other option sends
 * CODE_OTHER, and the cancel row sends nothing.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ScreenUtils;

public class ReasonDialog extends Dialog {
    private ReasonListener listener;
    public ReasonDialog(@NonNull Context context) {
        super(context, R.style.BottomAnimDialogStyle);
        initWindow();
    }

    private void initWindow() {
        setContentView(R.layout.dialog_reason);
        // Binds only the click handlers; the class has no bound fields.
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

    }

    @OnClick({R.id.tv_fail, R.id.tv_next, R.id.tv_other, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Dismissal happens for every id, including tv_cancel, before any callback.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_fail:
                if (ObjectUtils.isNotNull(listener)){
                    listener.onReason("下拨错误", ReasonListener.CODE_DEFAULT);
                }
                break;
            case R.id.tv_next:
                if (ObjectUtils.isNotNull(listener)){
                    listener.onReason("走积分下拨，结果直接下拨了", ReasonListener.CODE_DEFAULT);
                }
                break;
            // CODE_OTHER (-1) is the only code that differs from the preset reasons, so a listener
            // can tell this choice apart.
            case R.id.tv_other:
                if (ObjectUtils.isNotNull(listener)){
                    listener.onReason("其他",ReasonListener.CODE_OTHER);
                }
                break;
            case R.id.tv_cancel:
                break;
        }
    }

    public ReasonDialog setReasonListener(ReasonListener reasonListener){
        this.listener = reasonListener;
        return this;
    }

    public interface ReasonListener{
        /**
         * These two codes are the only values onReason receives from this dialog.
         */
        int CODE_OTHER = -1;
        int CODE_DEFAULT = 0;
        void onReason(String reason, int code);
    }
}
