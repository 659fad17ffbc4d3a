/*
 * Interfaces for paging a TotalMerchantEntity detail. The view supplies the start and the page
 * size, and the model takes start before length. The whole page comes back as one entity rather
 * than a list, and the view shows it or an error message.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.TotalMerchantEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface TotalMerchantDetailContract {
    interface View2 {
        String getStart();

        int getPageSize();

        void showTotalMerchantDetail(TotalMerchantEntity entity);

        void showError(String errorMsg);
    }

    interface Model {
        /**
         * length is a String here, while the view's getPageSize() returns an int.
         */
        void requestTotalMerchantDetail(String start, String length, ResultCallback<TotalMerchantEntity> callback);
    }


    interface Presenter {

        void loadTotalMerchantDetail();

    }
}
