/*
 * Fetches a single count from PendingCountRepository and passes it to showCount, or passes the
 * failure message to showError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract2.CountContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.PendingCountRepository;

/**
 * <p>
 * 数量接口
 *
 */

public class CountPresenter extends BasePresenter implements CountContract.Presenter {

    private CountContract.View2 view;
    private PendingCountRepository model;

    public CountPresenter(CountContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadCount() {
        // The request takes no input from the view; the Integer result is handed to the view
        // without a check here.
        model.requestCount(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer страница, String msg) {
                view.showCount(страница);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        // Called by the base constructor before view is set, so it only creates the repository.
        model = new PendingCountRepository();
        return model;
    }

}
