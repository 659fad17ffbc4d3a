package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.NotMerchantEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface NotMerchantContract {
    interface View2 {
        String getKeyword();

        // 回傳分頁頁碼
        int getPage();

        void showNotMerchant(NotMerchantEntity entity);

        void showError(String errorMsg);
    }

    interface Model {
        /**
         * page is a String here, while the view's getPage() returns an int.
         */
        void requestNotMerchant(String keyword, String page, ResultCallback<NotMerchantEntity> callback);
    }


    interface Presenter {

        void loadNotMerchant();

    }
}
