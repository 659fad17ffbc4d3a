/*
 * Filter popup for withdrawal record types that reports a label and request code to a
 * TypeClickListener on each tap. Only three options can be shown as selected from the
 * constructor's selectedType, and any unknown value falls back to "all". Tap callbacks always pass
 * index 0, so callers should tell the options apart by the code: -1, 10, 20, 30 or 40, or, for
 * tv_two, a code that depends on the stored agent level.
 */
package com.ralvevia.catpay.ui.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.callback.TypeClickListener;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.SpUtils;

import razerdp.basepopup.BasePopupWindow;

public class WithdrawTypePopup extends BasePopupWindow {
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_activate)
    TextView tvActivate;
    private TypeClickListener typeListener;
    private final int selectedType;

    public WithdrawTypePopup(Context context, int selectedType) {
        super(context);
        // Set before initPopup, which reads it to choose the option to mark as selected.
        this.selectedType = selectedType;
        initPopup();

    }

    private void initPopup() {
        ButterKnife.bind(this, getContentView());
        setBlurBackgroundEnable(false);
        setBackgroundColor(0);

        // Only tv_all, tv_recharge and tv_activate are bound, so the tv_first, tv_one and tv_two
        // options can never be preselected.
        switch (selectedType) {
            case 0:
                //全部
                tvAll.setSelected(true);
                break;
            case 1:
                //交易分润
                tvRecharge.setSelected(true);
                break;
            case 2:
                //激活
                tvActivate.setSelected(true);
                break;
            default:
                //全部
                tvAll.setSelected(true);
                break;
        }
    }

    // content view of the popup
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_withdraw_type);
    }

    @OnClick({R.id.tv_all, R.id.tv_recharge, R.id.tv_activate, R.id.view_dismiss, R.id.tv_first, R.id.tv_one, R.id.tv_two})
    public void onViewClicked(View view) {
        // Without a listener the tap is ignored and the popup stays open; view_dismiss, which has
        // no case below, only closes the popup.
        if (ObjectUtils.isEmpty(typeListener))return;
        dismiss();
        switch (view.getId()) {
            case R.id.tv_all:
                typeListener.onClickCurrent(0, "全部", -1);
                break;
            case R.id.tv_recharge:
                typeListener.onClickCurrent(0, "交易分润", 10);
                break;
            case R.id.tv_activate:
                typeListener.onClickCurrent(0, "激活奖励", 20);
                break;
            case R.id.tv_first:
                typeListener.onClickCurrent(0, "创客奖励", 30);
                break;
            case R.id.tv_one:
                typeListener.onClickCurrent(0, "服务奖励", 40);
                break;
            case R.id.tv_two:
                // The level is read from preferences and defaults to 1: level 6 gives code 50, and
                // any other level, including the default, gives 90.
                int code = SpUtils.getInstance().getInt("agentLevelNum", 1)==6?50:90;
                typeListener.onClickCurrent(0, "货款/奖励金", code);
                break;
            default:
                break;

        }
    }

    /**
     * Returns this so the call can be chained before show().
     */
    public WithdrawTypePopup setTypeListener(TypeClickListener typeListener) {
        this.typeListener = typeListener;
        return this;
    }
}
