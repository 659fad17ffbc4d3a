/*
 * Handles a received receipt by id: it rejects the receipt with a reason, confirms it, or loads
 * its return detail. Each method gives the inherited request method a service call, the caller's
 * callback, and an observer built with true that forwards data or failure text to that callback
 * unchanged. Reject and confirm both report a String result, while the detail call reports a
 * ReceiptReturnDetailEntity.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ReceiptReturnDetailEntity;
import com.ralvevia.catpay.contract2.ReceiptReturnStatusContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

public class ReceiptDetailRequest extends BaseRequest implements ReceiptReturnStatusContract.Model {

    @Override
    public void requestRejectReceipt(String receiptId, String reason, final ResultCallback<String> callback) {
        // The receipt id goes before the reason and is sent without a check.
        request(getService().rejectReceipt(receiptId, reason), callback, new HttpObserver<String>(true) {
            @Override
            protected void onSuccess(String data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void requestConfirmReceipt(String receiptId, final ResultCallback<String> callback) {
        // Confirming needs only the receipt id, with no reason field as there is for reject.
        request(getService().confirmReceipt(receiptId), callback, new HttpObserver<String>(true) {
            @Override
            protected void onSuccess(String data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void requestReceiptReturnDetail(String receiptId, final ResultCallback<ReceiptReturnDetailEntity> callback) {
        // This calls getReceivedReceiptDetail rather than the getMyReceiptDetail used by
        // ReceiptReturnRequest, although both return the same entity type.
        request(getService().getReceivedReceiptDetail(receiptId), callback, new HttpObserver<ReceiptReturnDetailEntity>(true) {
            // The detail reaches the callback as returned, with no mapping to another type.
            @Override
            protected void onSuccess(ReceiptReturnDetailEntity data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
