/*
 * Loads one page of incentive gain records, with start and size taken from the view. It passes the
 * list to showList or the failure message to showError. createModel must run first to create the
 * WalletRequest.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemGetEncourageEntity;
import com.ralvevia.catpay.contract.view.encourage.GetEncourageView;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.WalletRequest;

import java.util.List;

/**
 * 鼓励金获取记录
 */
public class GetEncouragePresenter extends BasePresenter {

    private GetEncourageView view;
    private WalletRequest model;

    public GetEncouragePresenter(GetEncourageView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new WalletRequest();
        return model;
    }

    public void loadData() {
        // The page size is converted with String.valueOf before it is sent.
        model.requestEncourageRecords(view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemGetEncourageEntity>>() {
            @Override
            public void onSuccess(List<ItemGetEncourageEntity> data, String msg) {
                view.showList(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
