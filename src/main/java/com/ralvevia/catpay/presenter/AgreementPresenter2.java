/*
 * Drives the top-agreement screen through one AgreementRequest built in createModel. It loads the
 * agreement, confirms or cancels it or a given supply, sends SMS codes, and pays or repays from
 * the wallet. Results go back to TopAgreementContract.AgreementView, and every failure becomes
 * showMessage except loadData's, which reports onRefreshFailed. Two helpers build a fresh callback
 * per request: one shows the message and reloads on success, and the other reports a payment
 * success.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.AgreementContentEntity;
import com.ralvevia.catpay.contract.main.TopAgreementContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.AgreementRequest;
import com.ralvevia.catpay.request.BaseRequest;

import java.math.BigDecimal;

/**
 * 与上级协议: load, confirm, cancel, and pay from the wallet with an SMS code.
 */
public class AgreementPresenter2 extends BasePresenter {

    private TopAgreementContract.AgreementView view;
    private AgreementRequest model;

    public AgreementPresenter2(TopAgreementContract.AgreementView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new AgreementRequest();
        return model;
    }

    public void loadData() {
        model.requestTopAgreement(new ResultCallback<AgreementContentEntity>() {
            @Override
            public void onSuccess(AgreementContentEntity data, String msg) {
                // A successful answer with null data goes to showEmpty, so showAgreement never
                // receives null.
                if (data == null) {
                    view.showEmpty();
                } else {
                    view.showAgreement(data);
                }
            }

            @Override
            public void onFailure(String msg) {
                view.onRefreshFailed(msg);
            }
        });
    }

    // showDoneAndReload shows the message and reloads the agreement.
    private ResultCallback<String> reload() {
        return new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.showDoneAndReload(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showMessage(msg);
            }
        };
    }

    /**
     * Shared by submitRecharge and recharge: success goes to onPaySuccess and failure to
     * showMessage, and unlike the reload callback it does not reload.
     */
    private ResultCallback<String> paid() {
        return new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.onPaySuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showMessage(msg);
            }
        };
    }

    /**
     * Uses the supply id the view holds; confirmSupply below takes the id as an argument, and both
     * reload on success.
     */
    public void confirmAgreement() {
        model.requestConfirm(view.getSupplyId(), reload());
    }

    public void confirmSupply(String supplyId) {
        model.requestConfirm(supplyId, reload());
    }

    /**
     * Cancelling the agreement itself closes the screen.
     */
    public void cancelAgreement(String reason) {
        model.requestCancel(view.getSupplyId(), reason, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.onFinishWithMessage(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showMessage(msg);
            }
        });
    }

    /**
     * Cancelling a given supply keeps the screen open and reloads, unlike cancelAgreement.
     */
    public void cancelSupply(String supplyId, String reason) {
        model.requestCancel(supplyId, reason, reload());
    }

    /**
     * Sends the SMS code for paying a down payment; check makes the view open the pay dialog.
     */
    public void requestRecharge(final String supplyId, final String mobile, final BigDecimal money, final boolean check) {
        // Only the mobile number goes to the server. On success the arguments are passed back to
        // the view unchanged with the server message, so a later pay call can use them.
        model.requestSmsCode(mobile, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.onRechargeRequested(msg, supplyId, mobile, money, check);
            }

            @Override
            public void onFailure(String msg) {
                view.showMessage(msg);
            }
        });
    }

    public void submitRecharge(String supplyId, String money, String mobile, String code) {
        // Pays with the code from an SMS sent by requestRecharge or sendCode, and reports the
        // result through the payment callback.
        model.requestPay(supplyId, money, code, paid());
    }

    public void sendCode(String mobile) {
        model.requestSmsCode(mobile, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // Success and failure both end in showMessage, so this only tells the user the
                // outcome.
                view.showMessage(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showMessage(msg);
            }
        });
    }

    /**
     * Pays off part of the debt of an agreement from the wallet.
     */
    public void recharge(String agreementId, String money, String code) {
        // Unlike submitRecharge, this calls the repay request with an agreement id, but it reports
        // through the same payment callback.
        model.requestRepay(agreementId, money, code, paid());
    }
}
