/*
 * Same dialog_ios window as IosConfirmDialog, but it reports only the OK button. Views are looked
 * up in the constructor, so the chainable setters work before show(). Cancel only dismisses, while
 * OK dismisses and then calls OkClickListener.onOkClick. setMessageGravity lets callers align the
 * message text.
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
import com.ralvevia.catpay.utils.ObjectUtils;

public class IosDialog extends Dialog implements View.OnClickListener {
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
    private OkClickListener listener;

    public IosDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public IosDialog setMessageText(String str) {
        messageView.setText(str);
        return this;
    }

    public IosDialog setTitleText(String str) {
        titleView.setText(str);
        return this;
    }

    //显示标题
    public IosDialog showTitle(boolean isShow) {
        titleView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // The message is bolded and set to 16sp whether or not the title is shown.
        messageView.getPaint().setFakeBoldText(true);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        return this;
    }

    //取消按钮不显示
    public IosDialog setSingleButtonStyle() {
        cancelButton.setVisibility(View.GONE);
        div.setVisibility(View.GONE);
        // Hides the cancel button and divider and swaps OK's background; no method in this class
        // shows them again.
        okButton.setBackgroundResource(R.drawable.selector_ios_btn);
        return this;
    }

    //改变按钮颜色
    public IosDialog setButtonColors(int cancelColor,int okColor){
        okButton.setTextColor(okColor);
        cancelButton.setTextColor(cancelColor);
        return this;
    }

    public IosDialog setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
        return this;
    }

    public IosDialog setOkText(String str){
        okButton.setText(str);
        return this;
    }

    public IosDialog setCancelText(String str){
        cancelButton.setText(str);
        return this;
    }

    private void initViews() {
        setContentView(R.layout.dialog_ios);
        // Taps outside the dialog do not close it.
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
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                dismiss();
                if (ObjectUtils.isNotNull(listener)) {
                    listener.onOkClick();
                }
                break;
        }

    }

    public IosDialog setOkClickListener(OkClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OkClickListener {
        void onOkClick();
    }
}
