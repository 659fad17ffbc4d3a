package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemReceiptEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface ItemReceiptListContract {
    interface View2 {

        String getStart();

        String getStatus();

        int getPageSize();

        void showItemReceipts(List<ItemReceiptEntity> itemReceiptList);

        void showError(String errorMsg);
    }

    interface Model {

        /**
         * start comes first, ahead of length and status. length is a String while getPageSize()
         * returns an int.
         */
        void requestItemReceiptsByStatus(String start, String length, String status, ResultCallback<List<ItemReceiptEntity>> callback);
    }


    interface Presenter {

        void loadItemReceipts();

    }
}
