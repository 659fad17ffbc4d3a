/*
 * Lists replacement requests sent to the user, filtered by the view's type, one page at a time. It
 * can confirm a single request by id. Loading failures go to showLoadError, while confirm failures
 * go to showMessage.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemConfirmReplaceEntity;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.mvp.contract.confirmreplace.ConfirmReplaceView;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ReplaceRequest;

import java.util.List;

/**
 * 换机 requests my upper agent started, per status tab.
 */
public class ConfirmReplacePresenter extends BasePresenter {

    private ConfirmReplaceView view;
    private ReplaceRequest model;

    public ConfirmReplacePresenter(ConfirmReplaceView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new ReplaceRequest();
        return model;
    }

    public void loadList() {
        // The type from the view picks the status tab, and start and page size pick the page.
        model.requestToMeList(view.getType(), view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemConfirmReplaceEntity>>() {
            @Override
            public void onSuccess(List<ItemConfirmReplaceEntity> data, String msg) {
                view.showList(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showLoadError(msg);
            }
        });
    }

    /**
     * On success showConfirmedAndReload shows the message and reloads the list.
     */
    public void confirmReplace(String id) {
        // The id is an argument, so any row in the loaded list can be confirmed without changing
        // the view's state first.
        model.requestConfirm(id, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.showConfirmedAndReload(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showMessage(msg);
            }
        });
    }
}
