/*
 * Drives a screen of replacement records and its cancel action through the ReplaceRequest model
 * made in createModel. loadData reads the status, start offset and page size from the view,
 * fetches one page and hands it to showList. cancel sends an id with a reason. A failed cancel
 * only shows the message.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemConfirmReplaceEntity;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.mvp.contract.ReplaceRecordContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ReplaceRequest;

import java.util.List;

/**
 * 换机记录 I started, per status tab.
 */
public class ReplaceRecordPresenter extends BasePresenter {

    private ReplaceRecordContract.View view;
    private ReplaceRequest model;

    public ReplaceRecordPresenter(ReplaceRecordContract.View view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        // model is assigned only here and both request methods use it, so createModel must have
        // run before loadData or cancel.
        model = new ReplaceRequest();
        return model;
    }

    public void loadData() {
        // The view's page size is an int but the request takes a String, hence String.valueOf; for
        // example 20 is sent as "20".
        model.requestMyList(view.getStatus(), view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemConfirmReplaceEntity>>() {
            @Override
            public void onSuccess(List<ItemConfirmReplaceEntity> data, String msg) {
                view.showList(data);
            }

            @Override
            public void onFailure(String msg) {
                // A failed page load goes to showLoadEnd, while a failed cancel goes to
                // showMessage.
                view.showLoadEnd(msg);
            }
        });
    }

    /**
     * On success showCancelledAndReload shows the message and reloads the list.
     */
    public void cancel(String id, String reason) {
        model.requestCancel(id, reason, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.showCancelledAndReload(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showMessage(msg);
            }
        });
    }
}
