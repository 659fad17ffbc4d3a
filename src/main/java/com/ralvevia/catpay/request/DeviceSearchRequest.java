/*
 * Implements the search model of the device-search contract with one paged keyword query. The
 * service's string list or error message is forwarded straight to the caller's callback.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.contract.activity.MyDevicesSearchContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

/**
 * Searches my device codes by keyword, one page at a time.
 */
public class DeviceSearchRequest extends BaseRequest implements MyDevicesSearchContract.IMyDevicesSearchModel {

    @Override
    public void requestSearchDevices(String keyword, String start, String length, final ResultCallback<List<String>> callback) {
        // Uses the no-argument HttpObserver constructor, unlike the send helpers in the other
        // request classes, which pass a loading flag.
        request(getService().searchMyDevices(keyword, start, length), callback, new HttpObserver<List<String>>() {
            @Override
            protected void onSuccess(List<String> data, String msg) {
                callback.onSuccess(data, msg);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
