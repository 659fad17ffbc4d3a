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
         * length travels as a String. The view's getPageSize() returns an int, so it is converted
         * before the call.
         */
        void requestItemReceipts(String start, String length, ResultCallback<List<ItemReceiptEntity>> callback);
    }


    interface Presenter {

        void loadItemReceipts();

    }
}
