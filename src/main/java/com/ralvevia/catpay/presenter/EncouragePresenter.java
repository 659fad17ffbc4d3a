/*
 * Loads the incentive summary and a paged list of incentive items through a WalletRequest. The
 * summary and the list are separate requests with separate callbacks, so either can be refreshed
 * alone. createModel must run before either load.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.EncourageEntity;
import com.ralvevia.catpay.bean.ItemEncourageEntity;
import com.ralvevia.catpay.contract.activity.EncourageContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.WalletRequest;

import java.util.List;

/**
 * 鼓励金: amounts and the paged list.
 */
public class EncouragePresenter extends BasePresenter {

    private EncourageContract.EncourageView view;
    private WalletRequest model;

    public EncouragePresenter(EncourageContract.EncourageView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new WalletRequest();
        return model;
    }

    public void loadEncourage() {
        // Takes no parameters; the summary entity goes to showEncourage and a failure to
        // showError.
        model.requestEncourage(new ResultCallback<EncourageEntity>() {
            @Override
            public void onSuccess(EncourageEntity data, String msg) {
                view.showEncourage(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    /**
     * Failures go to showToast, which also ends the refresh / load-more.
     */
    public void loadEncourageList() {
        // Page start and size come from the view, and the size is sent as text, so 10 becomes
        // "10".
        model.requestEncourageList(view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemEncourageEntity>>() {
            @Override
            public void onSuccess(List<ItemEncourageEntity> data, String msg) {
                view.showList(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showToast(msg);
            }
        });
    }
}
