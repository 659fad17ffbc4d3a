package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.contract2.TotalMerchantDetailContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.MerchantTotalRepository;

/**
 * Presenter that loads merchant totals from the view's start row, one page at a time.
 */
public class TotalMerchantPresenter2 extends BasePresenter implements TotalMerchantDetailContract.Presenter {

    private TotalMerchantDetailContract.View2 view;
    private MerchantTotalRepository model;

    public TotalMerchantPresenter2(TotalMerchantDetailContract.View2 view) {
        this.view = view;
    }


    @Override
    public void loadTotalMerchantDetail() {
        // The page size is sent as its string form, e.g. 1 as "1". The entity or the error text goes to
        // the view.
        model.requestTotalMerchantDetail(view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<TotalMerchantEntity>() {

            @Override
            public void onSuccess(TotalMerchantEntity entity, String message) {
                view.showTotalMerchantDetail(entity);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        model = new MerchantTotalRepository();
        return model;
    }

}
