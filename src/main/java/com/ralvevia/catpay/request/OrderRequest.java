/*
 * Lists apply orders filtered by audit status, and rejects an order with a remark. Both methods
 * send their strings to ApiService without checks and run them through BaseRequest.request.
 * Success or failure is forwarded to the caller's callback unchanged.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemOrderEntity;
import com.ralvevia.catpay.contract2.ItemOrderContract2;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

import io.reactivex.Observable;

public class OrderRequest extends BaseRequest implements ItemOrderContract2.ItemOrderModel {

    @Override
    public void requestItemOrderList(String start, String length, String auditStatus, final ResultCallback<List<ItemOrderEntity>> callback) {
        // auditStatus is a string and goes first to the service, ahead of start and length, not in
        // this method's parameter order.
        Observable observable = getService().listApplyOrders(auditStatus, start, length);
        // The list call uses the no-argument HttpObserver, while the reject call below uses
        // HttpObserver(true).
        request(observable, callback, new HttpObserver<List<ItemOrderEntity>>() {
            @Override
            protected void onSuccess(List<ItemOrderEntity> o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * QueryRequest.requestRejectOrder makes the same rejectOrder call but takes remark first; here
     * orderId comes first in both the method and the service call.
     */
    @Override
    public void requestRejectOrder(String orderId, String remark, final ResultCallback<String> callback) {
        // orderId and remark are passed in that order, without checks.
        Observable observable = getService().rejectOrder(orderId, remark);
        request(observable, callback, new HttpObserver<String>(true) {
            @Override
            protected void onSuccess(String o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
