/*
 * Confirmation dialog that shows a breakdown of amounts taken from a CheckAmountEntity and lets
 * the user accept or back out. The constructor inflates the layout, binds the views through
 * ButterKnife, and writes each amount as a fixed label followed by TextFormatter.formatMoney of
 * the entity's value. The OK button dismisses and then calls CheckListener.onCheck, while cancel
 * only dismisses.
 */
package com.ralvevia.catpay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.CheckAmountEntity;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.utils.ObjectUtils;

public class CheckAmountDialog extends Dialog {


    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_draw_amount)
    TextView tvDrawAmount;
    @BindView(R.id.tv_single_fee)
    TextView tvSingleFee;
    @BindView(R.id.tv_tax_fee)
    TextView tvTaxFee;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;

    private CheckListener listener;

    /**
     * data must not be null, since bindAmounts calls its getters straight away.
     */
    public CheckAmountDialog(@NonNull Context context, CheckAmountEntity data) {
        super(context, R.style.MyDialog);
        bindAmounts(data);
    }

    private void bindAmounts(CheckAmountEntity data) {

        setContentView(R.layout.dialog_check_amount);
        // Binding has to follow setContentView, because the bound fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        String drawAmount = "提现金额：" + TextFormatter.formatMoney(data.getDrawAmount());
        tvDrawAmount.setText(drawAmount);

        String taxFee = "需扣税额：" + TextFormatter.formatMoney(data.getTaxFee());
        tvTaxFee.setText(taxFee);

        String paymentAmount = "到账金额：" + TextFormatter.formatMoney(data.getPaymentAmount());
        tvPaymentAmount.setText(paymentAmount);

        String singleFee = "单笔提现手续费：" + TextFormatter.formatMoney(data.getSingleFee());
        tvSingleFee.setText(singleFee);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            // The dialog is dismissed before the callback runs; with no listener set, OK behaves
            // like cancel.
            case R.id.btn_ok:
                dismiss();
                if (ObjectUtils.isNotNull(listener)) {
                    listener.onCheck();
                }
                break;
        }
    }

    public CheckAmountDialog setCheckListener(CheckListener checkListener) {
        this.listener = checkListener;
        return this;
    }

    public interface CheckListener {
        void onCheck();
    }
}
