/*
 * Lists an agreement's records a page at a time and runs the actions on one record through
 * AgreementRequest. Cancel and confirm share the done() callback. Paying a down payment takes two
 * calls in order: confirmRecharge sends an SMS code and hands the record details back to the view,
 * then payRecharge sends the money with the code the user typed. Every failure, from a load or an
 * action, goes to onLoadFailed.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemTopEntity;
import com.ralvevia.catpay.callback.contract.AgreementContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.AgreementRequest;
import com.ralvevia.catpay.request.BaseRequest;

import java.math.BigDecimal;
import java.util.List;

/**
 * 协议记录: paged records of an agreement and the actions on one record.
 */
public class TopAgreementRecordPresenter extends BasePresenter {

    private AgreementContract.View2 view;
    private AgreementRequest model;

    public TopAgreementRecordPresenter(AgreementContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new AgreementRequest();
        return model;
    }

    public void loadData() {
        // Agreement id, key type, status filter, start offset and page size all come from the
        // view, with the page size turned into text.
        model.requestSupplies(view.getAgreementId(), view.getKeyType(), view.getStatusParam(), view.getStart(),
                String.valueOf(view.getPageSize()), new ResultCallback<List<ItemTopEntity>>() {
                    @Override
                    public void onSuccess(List<ItemTopEntity> data, String msg) {
                        view.onDataLoaded(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.onLoadFailed(msg);
                    }
                });
    }

    /**
     * One callback is shared by cancel and confirm, so both report through onActionSuccess and the
     * callback alone does not say which action succeeded.
     */
    private ResultCallback<String> done() {
        return new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.onActionSuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.onLoadFailed(msg);
            }
        };
    }

    public void cancelAgreement(String id, String reason) {
        model.requestCancel(id, reason, done());
    }

    public void confirmAgreement(String id) {
        model.requestConfirm(id, done());
    }

    /**
     * Sends the SMS code for paying the record's down payment; isRecharge makes the view open the pay dialog.
     */
    public void confirmRecharge(final String id, final String mobile, final BigDecimal amount, final boolean isRecharge) {
        // The arguments are final so the anonymous callback can pass them back unchanged to
        // showConfirmRecharge. Only the mobile is sent with the SMS request; id and amount just
        // ride along.
        model.requestSmsCode(mobile, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.showConfirmRecharge(msg, id, mobile, amount, isRecharge);
            }

            @Override
            public void onFailure(String msg) {
                view.onLoadFailed(msg);
            }
        });
    }

    public void payRecharge(String id, String money, String code) {
        // Money arrives here as a String, while confirmRecharge carried a BigDecimal. The code is
        // the SMS code requested through confirmRecharge.
        model.requestPay(id, money, code, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.onRechargeSuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.onLoadFailed(msg);
            }
        });
    }
}
