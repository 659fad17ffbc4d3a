/*
 * Backs the agreement-detail view with one AgreementRequest: loading the agreement by key id,
 * cancelling by supply id, and a two-step payment. In that payment, confirmSupply first asks for
 * an SMS code to the given mobile, and confirmSupplyWithVerify then pays with the code the user
 * typed. Every failure in the class goes to showLoadError, while each success calls its own view
 * method. createModel must run before any call, since it alone assigns the model.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.AgreementContentEntity;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.mvp.view.agreement.AgreementDetailsView;
import com.ralvevia.catpay.request.AgreementRequest;
import com.ralvevia.catpay.request.BaseRequest;

import java.math.BigDecimal;

/**
 * 与下级协议详情
 */
public class BottomAgreementPresenterImpl extends BasePresenter {

    private AgreementDetailsView view;
    private AgreementRequest model;

    public BottomAgreementPresenterImpl(AgreementDetailsView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new AgreementRequest();
        return model;
    }

    public void loadAgreement() {
        // The key id comes from the view, and the whole agreement entity is handed over on
        // success.
        model.requestBottomAgreement(view.getKeyId(), new ResultCallback<AgreementContentEntity>() {
            @Override
            public void onSuccess(AgreementContentEntity data, String msg) {
                view.showAgreement(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showLoadError(msg);
            }
        });
    }

    public void cancelAgreement(String reason) {
        // Same server call as cancelSupply, but the supply id comes from the view and success goes
        // to showCancelSuccess.
        model.requestCancel(view.getSupplyId(), reason, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.showCancelSuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showLoadError(msg);
            }
        });
    }

    public void cancelSupply(String supplyId, String reason) {
        // Takes the supply id as an argument rather than from the view, and reports through
        // showConfirmSuccess instead of showCancelSuccess.
        model.requestCancel(supplyId, reason, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.showConfirmSuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showLoadError(msg);
            }
        });
    }

    /**
     * Sends the SMS code for paying a supplement; check makes the view open the pay dialog.
     */
    public void confirmSupply(final String supplyId, final String mobile, final BigDecimal amount, final boolean check) {
        // The parameters are final so the callback can capture them. They go back to the view
        // unchanged, which lets the later pay step know which supplement, phone and amount the
        // code belongs to.
        model.requestSmsCode(mobile, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.showRechargeConfirm(msg, supplyId, mobile, amount, check);
            }

            @Override
            public void onFailure(String msg) {
                view.showLoadError(msg);
            }
        });
    }

    public void confirmSupplyWithVerify(String supplyId, String money, String code) {
        // The money is sent as text here, while confirmSupply carries a BigDecimal. The code is
        // the one the SMS step sent to the phone.
        model.requestPay(supplyId, money, code, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.showPaySuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showLoadError(msg);
            }
        });
    }
}
