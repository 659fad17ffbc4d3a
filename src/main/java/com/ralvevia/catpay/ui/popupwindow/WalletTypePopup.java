/*
 * Filter popup for wallet record types with six options and a dismiss area. The selectedType given
 * at construction marks the current option, and a tap reports the option's index, label and
 * request code to a TypeClickListener. The constructor must store selectedType before calling
 * initPopup, because initPopup reads it to set the selected option. "All" reports code -1; every
 * other option reports a code equal to its index, 1 to 5.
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

import razerdp.basepopup.BasePopupWindow;

public class WalletTypePopup extends BasePopupWindow {

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_activate)
    TextView tvActivate;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.tv_spending)
    TextView tvSpending;
    @BindView(R.id.tv_callback)
    TextView tvCallback;
    private TypeClickListener typeListener;
    /**
     * The index of the option to mark as selected: 0 to 5 match the six options, and any other
     * value leaves none selected.
     */
    private final int selectedType;

    public WalletTypePopup(Context context, int selectedType) {
        super(context);
        // Assigned before initPopup, which reads this field.
        this.selectedType = selectedType;
        initPopup();
    }

    private void initPopup() {
        ButterKnife.bind(this, getContentView());
        setBlurBackgroundEnable(false);
        setBackgroundColor(0);

        // Selecting a TextView lets its selected-state styling show which filter is current.
        switch (selectedType){
            case 0:
                //全部
                tvAll.setSelected(true);
                break;
            case 1:
                //充值
                tvRecharge.setSelected(true);
                break;
            case 2:
                //激活回款
                tvActivate.setSelected(true);
                break;
            case 3:
                //提现
                tvWithdrawal.setSelected(true);
                break;
            case 4:
                //货款支出
                tvSpending.setSelected(true);
                break;
            case 5:
                //回拨退款
                tvCallback.setSelected(true);
                break;
            default:
                break;
        }
    }

    // content view of the popup
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_wallet_type);
    }

    @OnClick({R.id.tv_all, R.id.tv_recharge, R.id.tv_activate, R.id.tv_withdrawal, R.id.tv_spending, R.id.tv_callback,R.id.view_dismiss})
    public void onViewClicked(View view) {
        // With no listener, taps, including on view_dismiss, are ignored and the popup stays open.
        if (ObjectUtils.isEmpty(typeListener))return;
        dismiss();
        // view_dismiss has no case here, so that tap only closes the popup without a callback.
        switch (view.getId()) {
            case R.id.tv_all:
                // -1 is the "all" code that callers can read as no type filter; for example,
                // tapping the recharge option gives index 1, its label and code 1.
                typeListener.onClickCurrent(0, "全部", -1);
                break;
            case R.id.tv_recharge:
                typeListener.onClickCurrent(1, "充值", 1);

                break;
            case R.id.tv_activate:
                typeListener.onClickCurrent(2, "激活回款", 2);

                break;
            case R.id.tv_withdrawal:
                typeListener.onClickCurrent(3, "提现", 3);

                break;
            case R.id.tv_spending:
                typeListener.onClickCurrent(4, "货款支出", 4);

                break;
            case R.id.tv_callback:
                typeListener.onClickCurrent(5, "回拨退款", 5);

                break;
            default:
                break;
        }
    }

    /**
     * Returns this so the call can be chained before show().
     */
    public WalletTypePopup setTypeListener(TypeClickListener typeListener) {
        this.typeListener = typeListener;
        return this;
    }
}
