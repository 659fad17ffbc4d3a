/*
 * Drives transfer-back of devices for an agent. It searches the agent's devices page by page,
 * searches them by a code range, and submits a return of chosen device codes with a reason. Each
 * call goes through the inherited request method with the caller's callback and an observer that
 * relays data and failure text unchanged.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.contract2.ChannelListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

/**
 * Despite its name, this implements the channel list contract. List, details and count all take
 * agentId first, and each call appends fixed trailing values.
 */
public class OrderListRequest extends BaseRequest implements ChannelListContract.Model{

    public OrderListRequest() {
    }

    @Override
    public void requestChannelList(String agentId, String length, String start, final ResultCallback<List<String>> callback) {
        // length goes before start here, the same order as this method's parameters, followed by
        // the fixed "2". This observer is default-built, while the other two are built with true.
        request(getService().searchTransferBackAgent(agentId, length, start, "2"), callback, new HttpObserver<List<String>>() {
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
    public void requestCodeRange(String agentId, String startCode, String endCode, final ResultCallback<List<String>> callback) {
        // startCode and endCode are sent as given, with no check that either is set or that they
        // are in order.
        request(getService().searchTransferBack(agentId, startCode, endCode, "2"), callback, new HttpObserver<List<String>>(true) {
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
    public void requestReturn(String agentId, String deviceCodes, String reason, final ResultCallback<String> callback) {
        // deviceCodes is one string as the caller built it, and it is not split or checked here.
        request(getService().transferBackReceipt(agentId, deviceCodes, reason, "1", "2"), callback, new HttpObserver<String>(true) {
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
