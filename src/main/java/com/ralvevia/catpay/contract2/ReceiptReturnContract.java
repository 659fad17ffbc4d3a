/*
 * Interfaces for showing one receipt return: its detail entity and its status name, both requested
 * with the receipt id from getReceiptId(). The two model calls are independent, and each has its
 * own callback and its own view method.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ReceiptReturnDetailEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface ReceiptReturnContract {

    interface View2 {
        String getReceiptId();

        void showReceiptReturnDetail(ReceiptReturnDetailEntity entity);

        void showReceiptReturnStatus(String statusName);

        void showError(String errorMsg);
    }

    interface Model {

        void requestReceiptReturnDetail(String receiptId, ResultCallback<ReceiptReturnDetailEntity> callback);


        void requestReceiptReturnStatus(String receiptId, ResultCallback<String> callback);
    }


    interface Presenter {


        void loadReceiptReturnStatus();

        void loadReceiptReturnDetail();


    }
}
