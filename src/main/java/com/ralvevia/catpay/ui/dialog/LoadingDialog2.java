/*
 * Wraps a plain Dialog, rather than extending it, around a loading text and a frame animation, so
 * callers go through show, dismiss and getDialog. show starts the animation and dismiss stops it.
 * The dialog is made non-cancelable when it is built, and setCanceledOnTouchOutside changes the
 * outside-touch rule afterwards.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvevia.catpay.R;

/**
 * 加载动画对话框
 */
public class LoadingDialog2 {

    private Context context;
    private Dialog dialog;
    private View contentView;
    private TextView tvLoading;
    private ImageView ivProgress;
    AnimationDrawable progressAnimation;

    public LoadingDialog2(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        dialog = new Dialog(context, R.style.custom_dialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_shape_loading, null);
        ivProgress=contentView.findViewById(R.id.iv_loading_progressbar);
        ivProgress.setBackgroundResource(R.drawable.progressbar);
        // The cast needs the progressbar drawable to be an AnimationDrawable. The animation is
        // kept so that show and dismiss can start and stop it.
        progressAnimation=(AnimationDrawable)ivProgress.getBackground();
        //设置无法被取消，包括返回键和触摸屏幕
        dialog.setCancelable(false);
        tvLoading = contentView.findViewById(R.id.tv_jiazai);
        dialog.setContentView(contentView);
    }

    public void setBackgroundColor(int colorId) {
        // Needs the layout root's background to be a GradientDrawable. The argument goes straight
        // to setColor, so it is used as a colour value, not a resource id.
        GradientDrawable drawable = (GradientDrawable) contentView.getBackground();
        drawable.setColor(colorId);
    }

    public void setMessage(CharSequence message) {
        tvLoading.setText(message);
    }

    public void show() {

        dialog.show();
        // Starting the animation is posted to the view's queue, so it runs after show has attached
        // the view.
        ivProgress.post(()->startAnimation());
    }
    private void startAnimation(){
        progressAnimation.start();
    }

    public void dismiss() {

        dialog.dismiss();
        if (progressAnimation!=null) {
            progressAnimation.stop();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 设置点击外部区域是否可以关闭窗口
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }
}
