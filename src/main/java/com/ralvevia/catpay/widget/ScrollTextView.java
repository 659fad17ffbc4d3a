/*
 * Shows rows of text that scroll upward one item at a time from a list of strings. Each row is a
 * TextSwitcher that animates from one text view to the next. The handler reposts scrollRunnable
 * every 3 seconds. On each tick every row's counter in indexes goes up by one and is wrapped by
 * the data size to pick the next string. startScroll and stopScroll start and end this
 * self-posting loop, and setData fills the rows at once.
 */
package com.ralvevia.catpay.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.ralvevia.catpay.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 可上下滚动的文字列表
 */
public class ScrollTextView extends LinearLayout {
    /**
     * Attributes are read by raw index into R.styleable.ScrollTextView: 0 is maxLines, 1
     * textColor, 2 textSize in sp.
     */
    private final int maxLines;
    private final int textSize;
    private final int textColor;
    /**
     * Number of rows built in initViews; with 1, a single line shows at a time.
     */
    private int count=1;
    private Handler           handler;
    private List<String>      data;
    private List<TextSwitcher>switchers;
    /**
     * Per-row running counters, started at the row index; they are only wrapped by the data size
     * when used, never stored wrapped.
     */
    private List<Integer>     indexes;
    private Runnable          scrollRunnable;

    public ScrollTextView(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScrollTextView);
        textSize = ta.getInt(2, 12);
        textColor = ta.getInt(1, context.getResources().getColor(R.color.white));
        maxLines = ta.getInt(0, 1);
        ta.recycle();
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        initViews(context);
    }
    public ScrollTextView(Context context) {
        this(context, null);
    }

    private void initViews(Context context) {
        switchers = new ArrayList<>();
        indexes = new ArrayList<>();
        data = new ArrayList<>();
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        for (int i = 0; i < count; i++) {
            TextSwitcher textSwitcher = new TextSwitcher(context);
            textSwitcher.setOutAnimation(context, R.anim.push_up_out);
            textSwitcher.setInAnimation(context, R.anim.push_up_in);
            textSwitcher.setLayoutParams(lp);
            // TextSwitcher calls the factory to create the two text views it alternates between.
            textSwitcher.setFactory(() -> createTextView(context));
            switchers.add(textSwitcher);
            indexes.add(i);
            addView(textSwitcher);
        }
    }

    private View createTextView(Context context) {
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView tv = new TextView(context);
        tv.setLayoutParams(p);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setTextColor(textColor);
        tv.setMaxLines(maxLines);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
        if (switchers != null && data != null && data.size() > 0) {
            for (int i = 0; i < switchers.size(); i++) {
                // Row i gets item i modulo the size, e.g. three rows over two items show items 0,
                // 1 and 0. The counters in indexes are left as they were.
                switchers.get(i).setText(this.data.get(i % data.size()));
            }
        }

    }

    /**
     * Clears the held list and copies the argument into it, so afterwards the held list matches
     * the argument. Because setData keeps the caller's reference, the clear also changes that
     * caller's list. A null held list or a null argument changes nothing.
     */
    public void appendData(List<String> data) {
        if (this.data != null && data != null) {
            this.data.clear();
            this.data.addAll(data);
        }

    }

    public void startScroll() {
        if (scrollRunnable == null) {
            // The runnable is created once and kept, so stopScroll can remove the same instance.
            scrollRunnable =() -> scrollNext();
        }
        if (handler != null) {
            // Each call starts one more chain, because scrollNext reposts itself; two calls
            // without stopScroll make rows advance twice per period.
            handler.postDelayed(scrollRunnable, 3000);
        }
    }

    private void scrollNext() {
        for (int i = 0; i < count; i++) {
            // With no data the texts stay as they are, but the loop below still reschedules.
            if (indexes != null && data != null && data.size() > 0 && switchers != null) {
                Integer ii = indexes.get(i);
                indexes.set(i, ii + 1);
                TextSwitcher ts = switchers.get(i);
                if (ts != null) {
                    // With three items and a counter at 0, successive ticks show items 1, 2, 0, 1
                    // and so on.
                    ts.setText(data.get(indexes.get(i) % data.size()));
                }
            }
        }
        if (handler != null) {
            handler.postDelayed(scrollRunnable, 3000);
        }
    }

    public void stopScroll() {
        if (handler != null) {
            // Removes every pending post of scrollRunnable, which ends the self-reposting loop.
            handler.removeCallbacks(scrollRunnable);
        }
    }
}
