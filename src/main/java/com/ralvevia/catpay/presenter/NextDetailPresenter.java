/*
 * Fetches the detail of one item by the id the view supplies and shows either the entity or the
 * error text. createModel is the only place model is assigned, so calling loadNextDetail before it
 * throws a NullPointerException.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.NextDetailEntity;
import com.ralvevia.catpay.contract2.NextDetailContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.NextDetailRequest;

public class NextDetailPresenter extends BasePresenter implements NextDetailContract.Presenter {
    private NextDetailContract.View2 view;
    private NextDetailRequest model;
    public NextDetailPresenter(NextDetailContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadNextDetail() {
        // The id is read at call time and passed unchecked, so each call uses the view's current
        // id.
        model.requestNextDetail(view.getNextId(), new ResultCallback<NextDetailEntity>() {
            @Override
            public void onSuccess(NextDetailEntity entity, String message) {
                view.showNextDetail(entity);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        model = new NextDetailRequest();
        return model;
    }
}
