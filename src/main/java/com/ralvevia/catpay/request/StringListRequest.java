/*
 * Supports transferring devices down: it searches devices by a code range, pages through all
 * transferable devices, and sends a transfer of chosen device codes to an agent. Each method
 * passes the service call, the caller's callback and an observer to the inherited request method,
 * and the observer relays data and failure text unchanged.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.contract2.RecordListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public class StringListRequest extends BaseRequest implements RecordListContract.Model{
    public StringListRequest() {
    }

    @Override
    public void requestRecordList(String startCode, String endCode, final ResultCallback<List<String>> callback) {
        // A fixed "2" goes before the code range, which is sent as given.
        request(getService().searchTransferDown("2", startCode, endCode), callback, new HttpObserver<List<String>>(true) {
            @Override
            protected void onSuccess(List<String> data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void requestRecordDetails(String start, String length, final ResultCallback<List<String>> callback) {
        // This call is paged by start and length in that order. Unlike the other two calls, its
        // observer is default-built rather than built with true.
        request(getService().listAllTransferableDevices(start, length), callback, new HttpObserver<List<String>>() {
            @Override
            protected void onSuccess(List<String> data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void requestRecordCount(String agentId, String deviceCodes, final ResultCallback<String> callback) {
        // Both leading arguments are fixed, and the service expects them before agentId and deviceCodes.
        request(getService().transferDown("2","1",agentId,deviceCodes), callback, new HttpObserver<String>(true) {
            @Override
            protected void onSuccess(String data, String error) {
                // The String result of the transfer is passed on as returned.
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
