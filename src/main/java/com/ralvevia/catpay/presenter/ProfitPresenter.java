package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ProfitEntity;
import com.ralvevia.catpay.contract2.ProfitContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ProfitRequest;

/**
 * Presenter that fetches a ProfitEntity for the view's month and isForce flag.
 */
public class ProfitPresenter extends BasePresenter implements ProfitContract.Presenter {
    private ProfitContract.View2 view;
    private ProfitRequest model;
    public ProfitPresenter(ProfitContract.View2 view) {
        this.view = view;
    }

    /**
     * Month and isForce are passed through unchanged. model must have been set by createModel first.
     */
    @Override
    public void loadProfit() {
        model.requestProfit(view.getMonth(), view.getIsForce(), new ResultCallback<ProfitEntity>() {
            @Override
            public void onSuccess(ProfitEntity entity, String message) {
                view.showProfit(entity);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        model = new ProfitRequest();
        return model;
    }
}
