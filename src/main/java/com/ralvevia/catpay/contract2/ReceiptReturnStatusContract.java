/*
 * Interfaces for acting on a receipt return by its id: confirming it, rejecting it with a reason,
 * or loading its detail. The view supplies the id and the reason. Confirm and reject reply with a
 * String that showReturnAction takes, and the detail request returns a ReceiptReturnDetailEntity.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ReceiptReturnDetailEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface ReceiptReturnStatusContract {
    interface View2 {
        String getReceiptId();

        String getReason();

        void showReturnAction(String message);

        void showReceiptReturnDetail(ReceiptReturnDetailEntity entity);

        void showError(String errorMsg);
    }

    interface Model {
        void requestConfirmReceipt(String receiptId, ResultCallback<String> callback);

        void requestRejectReceipt(String receiptId, String reason, ResultCallback<String> callback);

        void requestReceiptReturnDetail(String receiptId, ResultCallback<ReceiptReturnDetailEntity> callback);

    }


    interface Presenter {

        void rejectReceipt();

        void confirmReceipt();

        void loadReceiptReturnDetail();
    }
}
