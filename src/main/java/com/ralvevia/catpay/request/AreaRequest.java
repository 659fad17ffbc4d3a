/*
 * Wraps three service calls: searchTransferDown, transferDownOrder and listAllTransferableDevices.
 * Each builds a service Observable and passes it to BaseRequest.request along with an HttpObserver
 * that passes onSuccess and onFailure straight to the caller's callback. None of the three checks
 * its arguments.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.contract2.MerchantListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

import io.reactivex.Observable;

public class AreaRequest extends BaseRequest implements MerchantListContract.MerchantListModel {

    @Override
    public void requestCodeRange(String startCode, String endCode, final ResultCallback<List<String>> callback) {
        // The first argument is always the fixed "2"; startCode and endCode come from the caller.
        Observable observable = getService().searchTransferDown("2", startCode, endCode);

        // Built with the no-argument HttpObserver constructor, as in the other two methods, unlike
        // the HttpObserver(true) form used in SubListRequest.
        request(observable, callback, new HttpObserver<List<String>>() {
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
    public void requestExchange(String orderId, String deviceCodes, final ResultCallback<String> callback) {
        // Takes two Strings like requestMerchantPage, but the result here is a single string,
        // and there it is a list.
        Observable observable = getService().transferDownOrder(orderId, deviceCodes);
        request(observable, callback, new HttpObserver<String>() {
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

    @Override
    public void requestMerchantPage(String start, String length, final ResultCallback<List<String>> callback) {
        // No empty check is made, so an empty start or length reaches listAllTransferableDevices
        // as it is.
        Observable observable = getService().listAllTransferableDevices(start, length);
        request(observable, callback, new HttpObserver<List<String>>() {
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
}
