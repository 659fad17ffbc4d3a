package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface TotalMerchantSearchContract {
    interface TotalMerchantSearchView {
        String getStart();
        int getPageSize();
        void showTotalMerchantSearchError(String message);
        void showTotalMerchantSearch(TotalMerchantEntity entity);
    }

    interface TotalMerchantSearchModel {
        /**
         * The start and the length are both Strings, so passing them in the wrong order still
         * compiles.
         */
        void requestTotalMerchantSearch(String start, String length, ResultCallback<TotalMerchantEntity> callback);
    }

    interface TotalMerchantSearchPresenter {
        void loadTotalMerchantSearch();
    }
}
