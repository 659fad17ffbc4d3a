package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.TradeEntity;
import com.ralvevia.catpay.contract2.TradeContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

/**
 * Loads trade data for one device code. The entity or the error message goes straight to the
 * callback.
 */
public class TradeRepository extends BaseRequest implements TradeContract.Model {

    @Override
    public void requestTrade(String deviceCode, final ResultCallback<TradeEntity> callback) {
        request(getService().listTrades(deviceCode), callback, new HttpObserver<TradeEntity>(true) {

            @Override
            protected void onSuccess(TradeEntity tradeEntity, String msg) {
                callback.onSuccess(tradeEntity, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
