package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ProfitEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface ProfitContract {

    interface View2 {
        String getMonth();

        String getIsForce();

        void showProfit(ProfitEntity profit);

        void showError(String errorMsg);
    }

    interface Model {

        /**
         * month and isForce are both Strings, matching getMonth() and getIsForce() on the view.
         */
        void requestProfit(String month, String isForce, ResultCallback<ProfitEntity> callback);
    }


    interface Presenter {

        void loadProfit();

    }
}
