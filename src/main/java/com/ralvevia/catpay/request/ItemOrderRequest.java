package com.ralvevia.catpay.request;

import android.content.Context;

import com.ralvevia.catpay.bean.ItemOrderEntity;
import com.ralvevia.catpay.contract2.ItemOrderContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

/**
 * Lists orders by order status, audit status, start and length. It can also read the status of a single
 * order, cancel it or confirm it, each by id.
 */
public class ItemOrderRequest extends BaseRequest implements ItemOrderContract.Model{

    @Override
    public void requestItemOrders(Context context, String auditStatus, String orderStatus,
                                  String start, String length, final ResultCallback<List<ItemOrderEntity>> callback) {
        // The service takes orderStatus and start first and then auditStatus and length, which differs
        // from this method's parameter order.
        request(getService().listMyOrders(orderStatus,start,auditStatus,length), callback, new HttpObserver<List<ItemOrderEntity>>() {
            @Override
            protected void onSuccess(List<ItemOrderEntity> data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void requestOrderRemind(Context context, String id, final ResultCallback<String> callback) {
        // Remind, cancel and confirm each send only the order id and build their observer with
        // true.
        request(getService().remindOrder(id), callback, new HttpObserver<String>(true) {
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
    public void requestOrderCancel(Context context, String id, final ResultCallback<String> callback) {
        request(getService().cancelOrder(id), callback, new HttpObserver<String>(true) {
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
    public void requestOrderConfirm(Context context, String id, final ResultCallback<String> callback) {
        request(getService().receiveOrder(id), callback, new HttpObserver<String>(true) {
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
