/*
 * Requests one page of the total-merchant search through MerchantRequest, using start and page
 * size from the view. It passes back the single TotalMerchantEntity or the failure message.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.contract2.TotalMerchantSearchContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.MerchantRequest;

public class MerchantTotalPresenter2 extends BasePresenter implements TotalMerchantSearchContract.TotalMerchantSearchPresenter {

    private TotalMerchantSearchContract.TotalMerchantSearchView view;
    /**
     * Assigned only in createModel, which must run before loadTotalMerchantSearch.
     */
    private MerchantRequest model;

    public MerchantTotalPresenter2(TotalMerchantSearchContract.TotalMerchantSearchView view) {
        this.view = view;
    }


    @Override
    public BaseRequest createModel() {
        model=new MerchantRequest();
        return model;
    }

    @Override
    public void loadTotalMerchantSearch() {
        // The start is sent as read. The page size is turned into a String by appending "", so 5
        // becomes "5".
        model.requestTotalMerchantSearch(view.getStart(),
                view.getPageSize()+"", new ResultCallback<TotalMerchantEntity>() {
                    @Override
                    public void onSuccess(TotalMerchantEntity totalMerchantEntity, String s) {
                        // The whole entity goes to the view unchecked, and the server message s is
                        // dropped.
                        view.showTotalMerchantSearch(totalMerchantEntity);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failures have their own view method, separate from the result display.
                        view.showTotalMerchantSearchError(msg);
                    }
                });
    }
}
