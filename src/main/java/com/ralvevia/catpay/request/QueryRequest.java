package com.ralvevia.catpay.request;

import com.ralvevia.catpay.contract2.StringListContract2;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

import io.reactivex.Observable;

/**
 * Order device search model.
 */
public class QueryRequest extends BaseRequest implements StringListContract2.StringListModel {


    @Override
    public void requestStringListByKey(String orderId, final ResultCallback<List<String>> callback) {
        // The orderId is sent as it is, and an empty orderId is allowed.
        Observable observable = getService().listOrderDevices(orderId);
        request(observable, callback, new HttpObserver<List<String>>(true) {
            @Override
            protected void onSuccess(List<String> o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void requestRejectOrder(String remark, String orderId, final ResultCallback<String> callback) {
        // Arguments reach rejectOrder as orderId then remark, the reverse of this method's
        // parameter order.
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
