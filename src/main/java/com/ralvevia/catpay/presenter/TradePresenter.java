/*
 * Fetches one trade by the id the view supplies and passes the TradeEntity to showTrade, or passes
 * the failure message to showError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.TradeEntity;
import com.ralvevia.catpay.contract2.TradeContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.TradeRepository;

/**
 * <p>
 * 交易详情
 *
 */

public class TradePresenter extends BasePresenter implements TradeContract.Presenter {

    private TradeRepository model;
    private TradeContract.View2 view;


    public TradePresenter(TradeContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadTrade() {
        // The trade id is read from the view at call time and sent without a check.
        model.requestTrade(view.getTradeId(), new ResultCallback<TradeEntity>() {
            @Override
            public void onSuccess(TradeEntity bean, String msg) {
                view.showTrade(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        // Created in the base constructor, before view is assigned.
        model = new TradeRepository();
        return model;
    }


}
