/*
 * Wraps the device-transfer endpoints: a page of transferable stock, a search between two codes,
 * allocation to a supply or to an exchange order, and a replacement request. Each call goes
 * through send, which forwards the result to the caller's callback. Only the stock listing passes
 * false to HttpObserver; the rest pass true.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.http.BaseCallModel;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

import io.reactivex.Observable;

/**
 * Picks devices from my stock and hands them over: agreement allocation, exchange allocation and
 * replacement requests.
 */
public class DevicesRequest extends BaseRequest {

    public void requestDevices(String start, String length, ResultCallback<List<String>> callback) {
        send(getService().listAllTransferableDevices(start, length), callback, false);
    }

    public void requestSearchDevices(String startCode, String endCode, ResultCallback<List<String>> callback) {
        // The first argument is fixed for every range search; only the two codes vary.
        send(getService().searchTransferDown("2", startCode, endCode), callback, true);
    }

    /**
     * Device codes arrive as one pre-joined string and are sent as is.
     */
    public void requestAllocate(String supplyId, String agentId, String deviceCodes, ResultCallback<String> callback) {
        send(getService().transferDownSupply(supplyId, agentId, deviceCodes), callback, true);
    }

    public void requestExchangeAllocate(String orderId, String deviceCodes, ResultCallback<String> callback) {
        send(getService().transferDownOrder(orderId, deviceCodes), callback, true);
    }

    /**
     * Old and new codes are strings built by the caller; SendDevicesPresenter passes the JSON of
     * the chosen devices as newCodes.
     */
    public void requestReplace(String agentId, String oldCodes, String newCodes, String reason, ResultCallback<String> callback) {
        send(getService().applyReplace(agentId, oldCodes, newCodes, reason), callback, true);
    }

    private <T> void send(Observable<BaseCallModel<T>> observable, final ResultCallback<T> callback, boolean loading) {
        request(observable, callback, new HttpObserver<T>(loading) {
            @Override
            protected void onSuccess(T data, String msg) {
                callback.onSuccess(data, msg);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
