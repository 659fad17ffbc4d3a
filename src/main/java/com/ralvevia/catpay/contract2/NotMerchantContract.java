package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.NotMerchantEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface NotMerchantContract {
    interface View2 {
        String getStart();

        // 回傳分頁大小
        int getPageSize();

        void showNotMerchant(NotMerchantEntity entity);

        void showError(String errorMsg);
    }

    interface Model {
        /**
         * length is a String here, while the view's getPageSize() returns an int.
         */
        void requestNotMerchant(String start, String length, ResultCallback<NotMerchantEntity> callback);
    }


    interface Presenter {

        void loadNotMerchant();

    }
}
