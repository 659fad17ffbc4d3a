/*
 * startCountDown and the timer's onFinish share two fields: timer, which is non-null while a
 * countdown runs, and idleText, the label to restore when it ends.
 */
package com.ralvevia.catpay.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Code button: startCountDown disables it and shows the seconds left; at the end its text and
 * clickability come back.
 */
public class TextViewCountDownView extends AppCompatTextView {
    private CountDownTimer timer;
    private CharSequence idleText;

    public TextViewCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown(long millis) {
        // On a restart the old timer is cancelled and idleText keeps the label saved at the first
        // start, so the countdown text never becomes the label to restore.
        if (timer != null) timer.cancel();
        else idleText = getText();
        setEnabled(false);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds up to whole seconds: 59400 ms left shows 60 and 400 ms shows 1.
                setText((left + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(idleText);
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling skips onFinish, so the view keeps its countdown text and stays disabled.
        if (timer != null) timer.cancel();
    }
}
