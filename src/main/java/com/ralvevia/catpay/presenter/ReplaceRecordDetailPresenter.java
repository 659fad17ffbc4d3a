/*
 * Shows the detail of one replacement record the user started and cancels it with a reason. Both
 * calls use the record id held by the view, and both failures go to showError. createModel must
 * run first to create the ReplaceRequest.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ReplaceDetailEntity;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.interfaces.contract.ReplaceRecordDetailContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ReplaceRequest;

/**
 * One replacement record I started: detail and cancel.
 */
public class ReplaceRecordDetailPresenter extends BasePresenter {

    private ReplaceRecordDetailContract.ReplaceDetailView view;
    private ReplaceRequest model;

    public ReplaceRecordDetailPresenter(ReplaceRecordDetailContract.ReplaceDetailView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new ReplaceRequest();
        return model;
    }

    public void loadDetail() {
        // The detail entity is passed to the view as received.
        model.requestDetail(view.getRecordId(), new ResultCallback<ReplaceDetailEntity>() {
            @Override
            public void onSuccess(ReplaceDetailEntity data, String msg) {
                view.showDetail(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    public void cancel(String reason) {
        // The reason is passed as given, with no empty check. Success goes to showCancelSuccess
        // with the server message.
        model.requestCancel(view.getRecordId(), reason, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.showCancelSuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
