/*
 * Loads the detail of a receipt sent by this user, keyed by order id, and cancels that receipt by
 * the same id. Both calls use an observer built with true that relays the result or failure text
 * to the caller's callback, which is also passed to the inherited request method.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ReceiptReturnDetailEntity;
import com.ralvevia.catpay.contract2.ReceiptReturnContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

public class ReceiptReturnRequest extends BaseRequest implements ReceiptReturnContract.Model{

    @Override
    public void requestReceiptReturnDetail(String orderId, final ResultCallback<ReceiptReturnDetailEntity> callback) {
        request(getService().getMyReceiptDetail(orderId), callback, new HttpObserver<ReceiptReturnDetailEntity>(true) {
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

    @Override
    public void requestReceiptReturnStatus(String orderId, final ResultCallback<String> callback) {
        // Despite the method name, the call sent cancels the receipt, and its String result goes
        // to the callback as returned.
        request(getService().cancelReceipt(orderId), callback, new HttpObserver<String>(true) {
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
}
