/*
 * Loads the financial summary entity and passes it to showFinancial, or passes the failure message
 * to showError. The WalletRequest used is created in createModel, which must run before loadData.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.FinancialEntity;
import com.ralvevia.catpay.contract.view.financial.FinancialView;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.WalletRequest;

/**
 * 财务管理
 */
public class FinancialPresenter extends BasePresenter {

    private FinancialView view;
    private WalletRequest model;

    public FinancialPresenter(FinancialView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new WalletRequest();
        return model;
    }

    public void loadData() {
        // Takes no parameters, so every call asks for the same summary.
        model.requestFinancial(new ResultCallback<FinancialEntity>() {
            @Override
            public void onSuccess(FinancialEntity data, String msg) {
                view.showFinancial(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
