/*
 * Shows one replacement request addressed to the user and lets them confirm it or reject it with a
 * reason. All three calls use the record id the view holds and the ReplaceRequest made in
 * createModel. Confirm and reject share one result callback.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ReplaceDetailEntity;
import com.ralvevia.catpay.contract.activity.ConfirmReplaceDetailContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ReplaceRequest;

/**
 * One replacement request to me: detail, confirm or reject with a reason.
 */
public class ConfirmReplaceDetailPresenter extends BasePresenter {

    private ConfirmReplaceDetailContract.IView view;
    private ReplaceRequest model;

    public ConfirmReplaceDetailPresenter(ConfirmReplaceDetailContract.IView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new ReplaceRequest();
        return model;
    }

    public void loadDetail() {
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

    /**
     * Makes a new callback on each call. Both confirm and reject report success through
     * onCancelSuccess with the server message, and failure through showError.
     */
    private ResultCallback<String> done() {
        return new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.onCancelSuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        };
    }

    public void confirmReplace() {
        // Confirm sends only the record id. A later reject of the same record would send its own
        // request.
        model.requestConfirm(view.getRecordId(), done());
    }

    public void rejectReplace(String reason) {
        // The reason is passed as given; this presenter does no empty check on it.
        model.requestCancel(view.getRecordId(), reason, done());
    }
}
