/*
 * Loads the wallet summary and, separately, a page of wallet items filtered by the view's status.
 * Both results and both failures go to the view, and every failure goes to showMessage.
 * createModel must run first to create the WalletRequest.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemWalletEntity;
import com.ralvevia.catpay.bean.WalletEntity;
import com.ralvevia.catpay.contract.activity.MyWalletContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.WalletRequest;

import java.util.List;

/**
 * 我的钱包: balance header and the bill list filtered by the view's status.
 */
public class MyWalletPresenter extends BasePresenter {

    private MyWalletContract.IMyWalletView view;
    private WalletRequest model;

    public MyWalletPresenter(MyWalletContract.IMyWalletView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new WalletRequest();
        return model;
    }

    public void loadWalletInfo() {
        // Independent of the item list, so the header can be reloaded without touching paging.
        model.requestWalletInfo(new ResultCallback<WalletEntity>() {
            @Override
            public void onSuccess(WalletEntity data, String msg) {
                view.showWalletInfo(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showMessage(msg);
            }
        });
    }

    public void loadWalletItems() {
        // Status, page start and page size are all read from the view at call time, so changing
        // the filter means updating the view before calling this.
        model.requestWalletItems(view.getStatus(), view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemWalletEntity>>() {
            @Override
            public void onSuccess(List<ItemWalletEntity> data, String msg) {
                view.showWalletItems(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showMessage(msg);
            }
        });
    }
}
