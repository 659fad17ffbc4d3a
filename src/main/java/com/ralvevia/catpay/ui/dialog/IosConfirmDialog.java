/*
 * Confirm dialog whose views are looked up in the constructor, so the chainable setters can be
 * called before show(). Callers set the title, message, button text and colors and whether cancel
 * is shown, then attach an IosConfirmListener. Either button notifies the listener and then
 * dismisses. setForceMode leaves only the OK button and blocks the back key.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralvevia.catpay.R;

public class IosConfirmDialog extends Dialog implements View.OnClickListener {
    //标题
    private TextView titleView;
    //内容
    private TextView messageView;
    //确认按钮
    private Button okButton;
    //取消按钮
    private Button cancelButton;
    //中间的竖线
    private View div;
    private IosConfirmListener listener;

    public IosConfirmDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        initViews();
    }

    /**
     * Adds nothing to the base onCreate; all setup already happened in the constructor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public IosConfirmDialog setMessageText(String str) {
        messageView.setText(str);
        return this;
    }

    public IosConfirmDialog setTitleText(String str) {
        titleView.setText(str);
        return this;
    }

    //显示标题
    public IosConfirmDialog showTitle(boolean isShow) {
        titleView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The message is bolded and set to 16sp whether or not the title is shown.
        messageView.getPaint().setFakeBoldText(true);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        return this;
    }

    //取消按钮不显示
    public IosConfirmDialog setSingleButtonStyle() {
        cancelButton.setVisibility(View.GONE);
        div.setVisibility(View.GONE);
        // Unlike setShowCancel, this also swaps OK's background, and calling setShowCancel(true)
        // later does not restore it.
        okButton.setBackgroundResource(R.drawable.selector_ios_btn);
        return this;
    }

    //改变按钮颜色
    public IosConfirmDialog setButtonColors(int cancelColor, int okColor){
        okButton.setTextColor(okColor);
        cancelButton.setTextColor(cancelColor);
        return this;
    }

    public IosConfirmDialog setShowCancel(boolean show) {
        // The divider follows the cancel button's visibility.
        cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        div.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    //强制模式：只有确认按钮，返回键不能关闭
    public IosConfirmDialog setForceMode() {
        // Outside taps are already disabled in initViews, so once the back key is off, only the OK
        // button closes the dialog from the user's side.
        setCancelable(false);
        return setSingleButtonStyle();
    }

    public IosConfirmDialog setOkText(String str){
        okButton.setText(str);
        return this;
    }

    public IosConfirmDialog setCancelText(String str){
        cancelButton.setText(str);
        return this;
    }

    private void initViews() {
        setContentView(R.layout.dialog_ios);
        // Taps outside the dialog do not close it; only the buttons close it, or the back key
        // while the dialog is cancelable.
        setCanceledOnTouchOutside(false);

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        okButton = findViewById(R.id.btn_ok);
        cancelButton = findViewById(R.id.btn_cancel);
        div = findViewById(R.id.line);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            switch (v.getId()) {
                case R.id.btn_cancel:
                    listener.onCancel();
                    break;
                case R.id.btn_ok:
                    listener.onConfirm();
                    break;
            }
        }
        dismiss();
    }

    public IosConfirmDialog setConfirmListener(IosConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * onCancel fires only for the cancel button, not for the back key.
     */
    public interface IosConfirmListener {
        void onConfirm();
        void onCancel();
    }
}
