package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface TotalMerchantContract {
    interface View2 {
        String getKeyword();

        // 回傳分頁頁碼
        int getPageIndex();

        void showTotalMerchant(TotalMerchantEntity entity);

        void showError(String errorMsg);
    }

    interface Requester {
        /**
         * page is a String here but the view's getPageIndex() returns an int, so it has to be
         * converted before the call.
         */
        void requestTotalMerchant(String keyword, String page, ResultCallback<TotalMerchantEntity> callback);
    }

    interface Presenter {
        void loadTotalMerchant();
    }
}
