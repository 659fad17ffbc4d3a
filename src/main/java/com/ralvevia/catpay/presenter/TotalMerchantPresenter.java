/*
 * Loads merchant totals through a TotalMerchantRequest and gives the entity to showTotalMerchant,
 * with failure text going to showError. Start and page size are read from the view on each call.
 * createModel sets the request, so it must run before loadTotalMerchant.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.TotalMerchantContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.TotalMerchantRequest;

public class TotalMerchantPresenter extends BasePresenter implements TotalMerchantContract.Presenter {

    private TotalMerchantContract.View2 view;
    private TotalMerchantRequest request;

    public TotalMerchantPresenter(TotalMerchantContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        request = new TotalMerchantRequest();
        return request;
    }

    @Override
    public void loadTotalMerchant() {
        // Arguments go in the order start, then page size; the int page size is turned into a string
        // with String.valueOf.
        request.requestTotalMerchant(view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<TotalMerchantEntity>() {

            @Override
            public void onSuccess(TotalMerchantEntity data, String msg) {
                // The single entity is forwarded as received, including a null one.
                view.showTotalMerchant(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
