/*
 * Declares a recharge view that supplies the card id, amount, SMS code and order id as strings. It
 * receives the recharge entity, success text, messages or errors.
 */
package com.ralvevia.catpay.contract.activity;

import com.ralvevia.catpay.bean.RechargeEntity;

public interface RechargeContract {
    interface RechargeView {
        void onRechargeResult(RechargeEntity entity);
        void showMessage(String msg);
        String getCardId();
        String getMoney();
        String getSmsCode();
        void showError(String errMsg);
        void onRechargeSuccess(String message);
        String getOrderId();
    }
}
