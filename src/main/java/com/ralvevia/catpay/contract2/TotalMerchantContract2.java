package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface TotalMerchantContract2 {

    interface TotalMerchantView {
        String getTotalMerchantInput();
        int getTotalMerchantCount();
        void showTotalMerchant(TotalMerchantEntity entity);
        void showTotalMerchantError(String message);
    }

    interface TotalMerchantModel {
        /**
         * Page is passed as a String while the view reports its count as an int, so callers have
         * to convert between them.
         */
        void requestTotalMerchant(String info, String page, ResultCallback<TotalMerchantEntity> callback);
    }

    interface TotalMerchantPresenter {
        void loadTotalMerchant();
    }
}
