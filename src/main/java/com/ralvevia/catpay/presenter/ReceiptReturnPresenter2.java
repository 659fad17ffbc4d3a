/*
 * Works on one receipt identified by the view: it loads the receipt's return detail, confirms it,
 * or rejects it with a reason, each through the ReceiptDetailRequest that createModel creates.
 * Confirm and reject both pass the server message to showReturnAction, and any failure text goes
 * to showError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ReceiptReturnDetailEntity;
import com.ralvevia.catpay.contract2.ReceiptReturnStatusContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ReceiptDetailRequest;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

public class ReceiptReturnPresenter2 extends BasePresenter implements ReceiptReturnStatusContract.Presenter {

    private ReceiptReturnStatusContract.View2 view;
    private ReceiptDetailRequest model;

    public ReceiptReturnPresenter2(ReceiptReturnStatusContract.View2 view) {
        this.view = view;
    }

    @Override
    public void rejectReceipt() {
        String reason = view.getReason();
        // A reject needs a non-empty reason; when the reason is empty a toast is shown and no
        // request is sent.
        if (StringUtils.isEmpty(reason)){
            ToastUtils.show("拒绝回执理由不能为空");
            return;
        }
        // The receipt id is read fresh from the view. On success the returned string s is ignored
        // and only message is shown.
        model.requestRejectReceipt(view.getReceiptId(), reason, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s, String message) {
                view.showReturnAction(message);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public void confirmReceipt() {
        // Confirm sends only the receipt id and does no input check before the request.
        model.requestConfirmReceipt( view.getReceiptId(), new ResultCallback<String>() {

            @Override
            public void onSuccess(String s, String message) {
                view.showReturnAction(message);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public void loadReceiptReturnDetail() {
        model.requestReceiptReturnDetail(view.getReceiptId(), new ResultCallback<ReceiptReturnDetailEntity>() {
            @Override
            public void onSuccess(ReceiptReturnDetailEntity entity, String message) {
                // The entity is forwarded without a null check.
                view.showReceiptReturnDetail(entity);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        model = new ReceiptDetailRequest();
        return model;
    }


}
