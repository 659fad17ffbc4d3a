package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemReceiptEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface ItemReceiptContract {

    interface View2 {

        String getStart();

        int getPageSize();

        void showItemReceipts(List<ItemReceiptEntity> itemReceiptList);

        void showError(String errorMsg);
    }

    interface Model {

        /**
         * page travels as a String. The view's getPageSize() returns an int, so it is converted before
         * the call.
         */
        void requestItemReceipts(String keyword, String page, ResultCallback<List<ItemReceiptEntity>> callback);
    }


    interface Presenter {

        void loadItemReceipts();

    }
}
