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
         * The status code comes first, ahead of keyword and page. page is a String while getPageSize()
         * returns an int.
         */
        void requestItemReceiptsByStatus(String statusCode, String keyword, String page, ResultCallback<List<ItemReceiptEntity>> callback);
    }


    interface Presenter {

        void loadItemReceipts();

    }
}
