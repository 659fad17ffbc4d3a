package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.TradeEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface TradeContract {

    interface View2 {
        String getTradeId();

        void showTrade(TradeEntity entity);

        void showError(String errorMsg);
    }

    interface Model {

        /**
         * Fetches one trade by the device code the view gives through getTradeId().
         */
        void requestTrade(String deviceCode, ResultCallback<TradeEntity> callback);
    }


    interface Presenter {

        void loadTrade();

    }
}
