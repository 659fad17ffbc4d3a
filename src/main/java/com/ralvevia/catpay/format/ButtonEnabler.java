/*
 * Enables the given button or text view only when every watched input has text, and re-checks
 * after each edit. It reacts only to inputs it has been added to as a TextWatcher. The first two
 * callbacks do nothing.
 */
package com.ralvevia.catpay.format;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 按钮可点击监听
 */
public class ButtonEnabler implements TextWatcher {

    //编辑框
    private EditText[] inputs;

    /** 按钮*/
    private Button button;

    /** 按钮*/
    private TextView textView;

    /**
     * Each constructor sets only one target and leaves the other null, which is why
     * afterTextChanged null-checks both.
     */
    public ButtonEnabler(TextView text, EditText... inputs) {
        this.inputs = inputs;
        this.textView = text;
    }

    public ButtonEnabler(Button btn, EditText... inputs) {
        this.inputs = inputs;
        this.button = btn;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Starts as null, so with no inputs TextUtils.isEmpty(null) is true and the target is
        // disabled.
        String str = null;
		//  判断全部输入框是否全部输入数据
        for (int i = 0; i < inputs.length; i++) {
            str = inputs[i].getText().toString();
            // Stops at the first empty field, so for fields "a", "", "b" str is "" and the target
            // is disabled. If the loop finishes, str holds the last field's non-empty text.
            if (TextUtils.isEmpty(str)) {
                break;
            }
        }
        if (TextUtils.isEmpty(str)) {
            if(textView!=null){
                textView.setEnabled(false);
            }
            if(button != null){
                button.setEnabled(false);
            }
        } else {
            if(textView!=null){
                textView.setEnabled(true);
            }
            if(button != null){
                button.setEnabled(true);
            }
        }
    }
}
