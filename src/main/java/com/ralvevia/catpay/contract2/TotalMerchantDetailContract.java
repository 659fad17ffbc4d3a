package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface TotalMerchantDetailContract {
    interface View2 {
        String getMerchantId();

        int getPage();

        void showTotalMerchantDetail(TotalMerchantEntity entity);

        void showError(String errorMsg);
    }

    interface Model {
        /**
         * page is a String here, while the view's getPage() returns an int.
         */
        void requestTotalMerchantDetail(String merchantId, String page, ResultCallback<TotalMerchantEntity> callback);
    }


    interface Presenter {

        void loadTotalMerchantDetail();

    }
}
