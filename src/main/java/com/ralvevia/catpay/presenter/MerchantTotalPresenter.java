/*
 * Requests merchant totals for one page, with start and page size taken from the view. It returns
 * a single TotalMerchantEntity or an error message to the view.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.contract2.TotalMerchantContract2;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.MerchantRepository;

/**
 * <p>
 * 商户接口
 *
 */

public class MerchantTotalPresenter extends BasePresenter implements TotalMerchantContract2.TotalMerchantPresenter {

    private TotalMerchantContract2.TotalMerchantView view;
    private MerchantRepository model;


    public MerchantTotalPresenter(TotalMerchantContract2.TotalMerchantView view) {
        this.view = view;
    }

    @Override
    public void loadTotalMerchant() {
        // The start and the page size, converted to a decimal string, are sent together. The
        // result goes straight to the view.
        model.requestTotalMerchant(view.getStart(), String.valueOf(view.getPageSize()),
                new ResultCallback<TotalMerchantEntity>() {
            @Override
            public void onSuccess(TotalMerchantEntity item, String msg) {
                // The page arrives as one entity, not a list, and is passed on unchanged.
                view.showTotalMerchant(item);
                    }

            @Override
            public void onFailure(String msg) {
                view.showTotalMerchantError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        // Created from the BasePresenter constructor, before view is assigned.
        model = new MerchantRepository();
        return model;
    }

}
