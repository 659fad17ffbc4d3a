package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface TotalMerchantContract2 {

    interface TotalMerchantView {
        String getStart();
        int getPageSize();
        void showTotalMerchant(TotalMerchantEntity entity);
        void showTotalMerchantError(String message);
    }

    interface TotalMerchantModel {
        /**
         * The length is passed as a String while the view reports its page size as an int, so callers
         * have to convert between them.
         */
        void requestTotalMerchant(String start, String length, ResultCallback<TotalMerchantEntity> callback);
    }

    interface TotalMerchantPresenter {
        void loadTotalMerchant();
    }
}
