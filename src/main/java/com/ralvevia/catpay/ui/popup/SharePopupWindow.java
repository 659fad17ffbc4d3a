/*
 * Bottom-anchored popup with five share rows and a cancel row; each tap notifies the ShareListener
 * given to show and then dismisses. The host activity's window is dimmed to alpha 0.7 in the
 * constructor, not in show. dismiss restores alpha 1.0 and drops the activity reference, so later
 * dismissals leave the window alone.
 */
package com.ralvevia.catpay.ui.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ralvevia.catpay.R;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Cleared in dismiss; while non-null, the window still has to be un-dimmed.
     */
    private Activity activity;
    private View contentView;
    /**
     * Replaced on each show that finds the popup hidden; may be null, which onClick checks before
     * each call.
     */
    private ShareListener listener;

    public SharePopupWindow(Activity context) {
        super(context);
        activity = context;
        initView(context);
    }

    private void initView(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the popup supplies its own window; the width and
        // height set below give its size.
        final View view = inflater.inflate(R.layout.pp_share, null);

        this.contentView = view;
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体外部可点击
        this.setOutsideTouchable(true);

        // A non-null background drawable lets outside touches and the back key dismiss the popup
        // on older Android versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        // 刷新状态
        this.update();

        setFocusable(true);
        setTouchable(true);
        // Dims the whole activity window as soon as the popup is constructed, before show is
        // called.
        setWindowAlpha(0.7f, context);

        // Each row's click is handled by this popup in onClick.
        view.findViewById(R.id.rl_wxfriend).setOnClickListener(this);
        view.findViewById(R.id.rl_pyquan).setOnClickListener(this);
        view.findViewById(R.id.rl_qqfriend).setOnClickListener(this);
        view.findViewById(R.id.rl_qqzone).setOnClickListener(this);
        view.findViewById(R.id.rl_weibo).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }


    @Override
    public void dismiss() {
        // super.dismiss runs first, then alpha is restored; a second dismiss finds activity null
        // and skips the restore.
        super.dismiss();
        if (activity != null) {
            setWindowAlpha(1.0f, activity);
        }
        activity = null;
    }

    public void show(ShareListener shareListener) {

        // A call while the popup is showing is ignored, and so is its listener.
        if (!isShowing()) {
            this.listener = shareListener;
            // 设置显示动画
            setAnimationStyle(R.style.popwin_anim_style);
            // 设置弹出窗体显示的位置。(底部)
            showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Changes the alpha of the whole activity window rather than a scrim: 0.7 fades it and 1.0
     * makes it fully opaque.
     */
    public void setWindowAlpha(float alpha, Activity context) {
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = alpha;
        context.getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_wxfriend:
                // The listener runs before dismiss, while the popup is still on screen.
                if (listener != null) {
                    listener.onWechatFriend();
                }

                dismiss();
                break;
            case R.id.rl_pyquan:
                if (listener != null) {
                    listener.onWechatMoments();
                }

                dismiss();
                break;
            case R.id.rl_qqfriend:
                if (listener != null) {
                    listener.onQqFriend();
                }

                dismiss();
                break;
            case R.id.rl_qqzone:
                if (listener != null) {
                    listener.onQqZone();
                }

                dismiss();
                break;
            case R.id.rl_weibo:
                if (listener != null) {
                    listener.onWeibo();
                }

                dismiss();
                break;
            // Cancel only dismisses, without telling the listener; other view ids match no case
            // and do nothing.
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * One callback per share row; cancel has none.
     */
    public interface ShareListener {
        void onWechatFriend();

        void onWechatMoments();

        void onQqFriend();

        void onQqZone();

        void onWeibo();
    }
}
