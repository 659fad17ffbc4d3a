package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface TotalMerchantSearchContract {
    interface TotalMerchantSearchView {
        String getTotalMerchantSearchKey();
        int getTotalMerchantSearchCount();
        void showTotalMerchantSearchError(String message);
        void showTotalMerchantSearch(TotalMerchantEntity entity);
    }

    interface TotalMerchantSearchModel {
        /**
         * The search key and the page are both Strings, so passing them in the wrong order still
         * compiles.
         */
        void requestTotalMerchantSearch(String code, String page, ResultCallback<TotalMerchantEntity> callback);
    }

    interface TotalMerchantSearchPresenter {
        void loadTotalMerchantSearch();
    }
}
