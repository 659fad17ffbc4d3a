/*
 * Shows a full-area placeholder over content while it loads, and for error, empty and no-network
 * results. showLoading makes the page visible and runs a frame animation. Each show* result call
 * goes through setState, which stops the animation and lets updateView swap the image and text.
 * STATE_COMPLETED hides the page instead. The state field is shared with the click handler, so a
 * tap on the content area counts as a retry only in the error state.
 */
package com.ralvevia.catpay.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.utils.FormatUtils;

public class LoadingPage extends FrameLayout{

    /**
     * Public result codes that setState stores; STATE_IDLE marks that no result has been set since
     * construction or since the last retry.
     */
    public static final int STATE_COMPLETED   = 0x00000001;
    public static final int STATE_ERROR       = 0x00000002;
    public static final int STATE_EMPTY       = 0x00000003;
    public static final int STATE_NO_NETWORK  = 0x00000004;
    private static final int STATE_IDLE              = 0x00000000;//initial state
    private       int       state             = STATE_IDLE;
    /**
     * Drawables used by updateView. The setters only change these fields, so a new id appears at
     * the next result state, not at once.
     */
    private int              errorImgId              = R.drawable.ic_empty_page;
    private int              emptyImgId              = R.drawable.ic_empty_page;
    private int              noNetworkImgId          = R.drawable.ic_no_network;
    private View                   contentView;
    private Context                context;
    private LinearLayout           rootLayout;
    private LinearLayout           contentLayout;
    private TextView               textView;
    private ImageView              imageView;
    private FailureListener        failureListener;
    /**
     * Non-null only between startAnimation and stopAnimation, which lets startAnimation restart it
     * without reloading the drawable.
     */
    private AnimationDrawable      loadingAnimation;

    public LoadingPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With this as the root the layout is attached as a child, and inflate returns the root,
        // so contentView is the LoadingPage itself.
        contentView = inflate(context, R.layout.layout_loading_page, this);
        initViews();
        initListeners();
    }

    public void setBgColor(int color) {
        rootLayout.setBackgroundColor(color);
    }

    public void setEmptyImgId(int emptyImgId) {
        this.emptyImgId = emptyImgId;
    }

    public void setErrorImgId(int errorImgId) {
        this.errorImgId = errorImgId;
    }

    public void setNoNetworkImgId(int noNetworkImgId) {
        this.noNetworkImgId = noNetworkImgId;
    }

    private void initListeners() {
        contentLayout.setOnClickListener(view -> onRetryClick(view));
    }

    /**
     * Retry works only in STATE_ERROR with a listener set. Loading is shown before the callback,
     * so the callback can move straight to another state; until then state stays STATE_IDLE.
     */
    private void onRetryClick(View v) {
        if (state == STATE_ERROR) {
            if (failureListener != null) {
                state = STATE_IDLE;
                showLoading();
                failureListener.onFailure();
            }
        }
    }
    private void initViews() {
        rootLayout = contentView.findViewById(R.id.ll_root);
        contentLayout = contentView.findViewById(R.id.ll_item);
        imageView = contentView.findViewById(R.id.imageView);
        textView = contentView.findViewById(R.id.textView);
    }

    public void setLocation(int topMargin) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        // The argument is in dp and is converted to pixels for the device density before it is
        // stored as the top margin.
        lp.topMargin = FormatUtils.dpToPx(context, topMargin);
        contentLayout.setLayoutParams(lp);
    }

    private void startAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.start();
        } else {
            // No cached animation means a result state may have replaced the image, so the loading
            // drawable and text are set again before starting.
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.anim_loading_page));
            textView.setText("正在努力加载中...");
            // The drawable from anim_loading_page is expected to be an AnimationDrawable; it is
            // cached so stopAnimation can stop it later.
            loadingAnimation = (AnimationDrawable) imageView.getDrawable();
            loadingAnimation.start();
        }
    }

    private void stopAnimation() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            // Clearing the reference makes the next startAnimation reload the drawable and text
            // that updateView will have replaced.
            loadingAnimation = null;
        }
    }

    public void showLoading() {
        // Only GONE is reversed; a page set to INVISIBLE stays invisible while the animation runs.
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
        startAnimation();;
    }

    public void showError() {
        setState(STATE_ERROR);
    }

    public void showComplete() {
        setState(STATE_COMPLETED);
    }

    public void showNoNetwork() {
        setState(STATE_NO_NETWORK);
    }

    public void showEmpty() {
        setState(STATE_EMPTY);
    }

    private void setState(int state) {
        this.state = state;
        // The animation is stopped before updateView runs, so its frames cannot keep drawing over
        // the result image set there.
        stopAnimation();;
        updateView();
    }

    private void updateView() {
        // A hidden page stores the new state but changes nothing. For example, showError after
        // showComplete leaves it GONE, and the next showLoading shows the loading image, never the
        // error one.
        if (getVisibility() == GONE) {
            return;
        }
        if (state == STATE_COMPLETED) {
            // Once GONE, later result states are skipped by the check above until showLoading
            // makes the page visible again.
            setVisibility(GONE);
        } else if (state == STATE_ERROR) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, errorImgId));
            textView.setText("加载失败,点击重试");
        } else if (state == STATE_NO_NETWORK) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, noNetworkImgId));
            textView.setText("亲，没有网络了~");
        } else if (state == STATE_EMPTY) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, emptyImgId));
            textView.setText("亲，暂无数据哦~");
        }
    }

    public void setOnFailureListener(FailureListener failureListener) {
        this.failureListener = failureListener;
    }

    public interface FailureListener {
        void onFailure();
    }
}
