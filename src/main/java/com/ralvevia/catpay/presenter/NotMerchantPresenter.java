package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.NotMerchantEntity;
import com.ralvevia.catpay.contract2.NotMerchantContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.NotMerchantRequest;

/**
 * Presenter that loads NotMerchantEntity data for a start and page size. model is assigned only in
 * createModel.
 */
public class NotMerchantPresenter extends BasePresenter implements NotMerchantContract.Presenter {
    private NotMerchantContract.View2 view;
    private NotMerchantRequest model;
    public NotMerchantPresenter(NotMerchantContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new NotMerchantRequest();
        return model;
    }

    /**
     * The page size is sent as its decimal string, e.g. 10 as "10". Failures pass the server text to
     * showError.
     */
    @Override
    public void loadNotMerchant() {
        model.requestNotMerchant(view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<NotMerchantEntity>() {
            @Override
            public void onSuccess(NotMerchantEntity entity, String message) {
                view.showNotMerchant(entity);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }
}
