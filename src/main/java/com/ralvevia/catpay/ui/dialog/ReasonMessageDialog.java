/*
 * Dialog that shows a message and a reason and asks the user to type their own text before
 * confirming. Views are bound in the constructor, and the keyboard is requested as the dialog
 * appears. OK with empty input shows a toast and keeps the dialog open; otherwise it dismisses and
 * passes the typed text to MessageContentListener. Cancel only dismisses.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

public class ReasonMessageDialog extends Dialog {
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_reason)
    TextView tvReason;

    private MessageContentListener listener;
    private String message;
    private String reason;

    /**
     * message and reason are stored before initViews runs, because initViews reads them to fill
     * the text views.
     */
    public ReasonMessageDialog(@NonNull Context context, String message, String reason) {
        super(context, R.style.MyDialog);
        this.message = message;
        this.reason = reason;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_reason_message);
        ButterKnife.bind(this);
        // Asks for the soft keyboard to show when the window gets focus, so the user can type
        // straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        tvMsg.setText(message);
        tvReason.setText(reason);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                String content = edtContent.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showToast("请输入理由");
                    // Returning before dismiss keeps the dialog up so the user can still enter
                    // text.
                    return;
                }
                dismiss();
                if (ObjectUtils.isNotNull(listener)) {
                    listener.onMessageContent(content);
                }
                break;
        }
    }

    public ReasonMessageDialog setMessageListener(MessageContentListener listener) {
        this.listener = listener;
        return this;
    }

    public interface MessageContentListener {
        void onMessageContent(String reason);
    }
}
