/*
 * Bottom-sheet dialog where the user picks how many units to exchange for stored points. The limit
 * maxCount is the saved "score" divided by the price per unit. The chosen amount lives in count
 * and changes through the minus and plus buttons or by typing, and the text-change handler clamps
 * typed values into 0..maxCount. Pressing OK dismisses the dialog and passes count to the
 * ExchangeListener.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.ScreenUtils;
import com.ralvevia.catpay.utils.SpUtils;

import java.util.Locale;

public class IntegralDialog extends Dialog {

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.edt_count)
    EditText edtCount;

    private int pricePerUnit;
    private long count;
    private int maxCount;
    private ExchangeListener listener;
    private Context context;

    /**
     * pricePerUnit must not be zero, because initView divides by it.
     */
    public IntegralDialog(@NonNull Context context, int pricePerUnit) {
        super(context, R.style.BottomAnimDialogStyle);
        this.context = context;
        this.pricePerUnit = pricePerUnit;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_integra);

        // Binding happens before the setText calls below, so the text watcher is already attached
        // and sets count from the initial text.
        ButterKnife.bind(this);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        int score = SpUtils.getInstance().getInt("score", 0);
        // Integer division drops the remainder; e.g. a score of 250 at 100 per unit gives maxCount
        // 2.
        maxCount = score / pricePerUnit;
        String hintStr = String.format(Locale.CHINA, "您当前有%d积分，最多可兑换%d台", score, maxCount);
        tvHint.setText(hintStr);
        // Starts at 1 when at least one unit is affordable and at 0 otherwise; the watcher turns
        // this text into count.
        if (maxCount > 0) {
            edtCount.setText(String.valueOf(1));
        } else {
            edtCount.setText("0");
        }
        edtCount.clearFocus();
    }

    @OnClick({R.id.iv_reduce, R.id.iv_add, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_reduce:
                decrement();
                break;
            case R.id.iv_add:
                increment();
                break;
            case R.id.btn_ok:
                dismiss();
                if (ObjectUtils.isNotNull(listener)) {
                    listener.OnExchangeClick(count);
                }
                break;
        }
    }

    private void decrement() {
        if (count == 0) {
            return;
        }
        count = count - 1;
        edtCount.setText(String.valueOf(count));
        edtCount.clearFocus();
    }

    private void increment() {
        // Stops at maxCount; e.g. with maxCount 2 and count 2, the plus button does nothing.
        if (count == maxCount) {
            return;
        }
        count = count + 1;
        edtCount.setText(String.valueOf(count));
        edtCount.clearFocus();
    }

    @OnTextChanged(R.id.edt_count)
    public void afterTextChanged(Editable s) {
        // An empty field counts as 0 and shows no error, so clearing the text is allowed.
        if (TextUtils.isEmpty(s)) {
            count = 0;
            return;
        }
        long result;
        try {
            result = Long.parseLong(s.toString());
        } catch (NumberFormatException e) {
            // Text that does not parse as a long, such as digits beyond the long range, is treated
            // as the largest value so it falls into the too-large branch below.
            result = Long.MAX_VALUE;
        }
        if (result > maxCount) {
            AppNavigator.showErrorDialog(context, "抱歉,超出所能兑换的最大数量");
            // Rewriting the text re-enters this handler with an in-range value, which lands in the
            // last branch; e.g. with maxCount 2, typing 5 shows the error and leaves both text and
            // count at 2.
            edtCount.setText(String.valueOf(maxCount));
            count = maxCount;
        } else if (result < 0) {
            AppNavigator.showErrorDialog(context, "抱歉,输入有误");
            edtCount.setText("0");
            count = 0;
        } else {
            count = result;
        }
    }

    public IntegralDialog setExchangeListener(ExchangeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ExchangeListener {
        void OnExchangeClick(long count);
    }
}
