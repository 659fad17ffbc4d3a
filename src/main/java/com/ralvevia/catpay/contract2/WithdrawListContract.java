/*
 * Interfaces for paging lists of ItemWithdrawEntity. The view supplies the start offset and the
 * page size. The model takes start before length together with a callback, and the view receives
 * the list or an error message.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemWithdrawEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface WithdrawListContract {
    interface View2 {

        String getStart();

        int getPageSize();

        void showWithdrawList(List<ItemWithdrawEntity> withdrawList);

        void showError(String errorMsg);
    }

    interface Model {

        /**
         * start and length are Strings. getStart() matches, but getPageSize() returns an int.
         */
        void requestWithdrawList(String start, String length, ResultCallback<List<ItemWithdrawEntity>> callback);
    }


    interface Presenter {

        void loadWithdrawList();

    }
}
