/*
 * Runs a recharge in three calls that share an order id held by the view. recharge starts the
 * order from a card and an amount, sendSmsCode asks for a code for that order, and confirmRecharge
 * finishes it with the code. The order id has to be set in the view, such as from the entity given
 * to onRechargeResult, before the later two calls. createModel must run before any of them.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.RechargeEntity;
import com.ralvevia.catpay.contract.activity.RechargeContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.WalletRequest;
import com.ralvevia.catpay.utils.StringUtils;

/**
 * 充值: starts a quick-pay order, then resends or confirms its SMS code.
 */
public class RechargePresenter extends BasePresenter {

    private RechargeContract.RechargeView view;
    private WalletRequest model;

    public RechargePresenter(RechargeContract.RechargeView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new WalletRequest();
        return model;
    }

    public void recharge() {
        // The card is checked before the amount. With both missing, only the card message is
        // shown, and no request is sent.
        if (StringUtils.isEmpty(view.getCardId())) {
            view.showMessage("请选择银行卡");
            return;
        }
        if (StringUtils.isEmpty(view.getMoney())) {
            view.showMessage("请输入充值金额");
            return;
        }
        // The amount is sent as the text typed in the view; no number parsing or range check is
        // done here.
        model.requestRecharge(view.getCardId(), view.getMoney(), new ResultCallback<RechargeEntity>() {
            @Override
            public void onSuccess(RechargeEntity data, String msg) {
                view.onRechargeResult(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    public void sendSmsCode() {
        // Uses the order id alone. Success shows the server message, while failure goes to
        // showError.
        model.requestRechargeSms(view.getOrderId(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    public void confirmRecharge() {
        // Sends the order id and the SMS code from the view. Only this call reports through
        // onRechargeSuccess.
        model.requestConfirmRecharge(view.getOrderId(), view.getSmsCode(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.onRechargeSuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
