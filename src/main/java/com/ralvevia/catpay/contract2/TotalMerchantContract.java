package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface TotalMerchantContract {
    interface View2 {
        String getStart();

        // 回傳分頁頁碼
        int getPageSize();

        void showTotalMerchant(TotalMerchantEntity entity);

        void showError(String errorMsg);
    }

    interface Requester {
        /**
         * length is a String here but the view's getPageSize() returns an int, so it has to be
         * converted before the call.
         */
        void requestTotalMerchant(String start, String length, ResultCallback<TotalMerchantEntity> callback);
    }

    interface Presenter {
        void loadTotalMerchant();
    }
}
