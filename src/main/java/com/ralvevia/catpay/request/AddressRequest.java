/*
 * Handles a user's addresses: it lists them, deletes one and saves one. Each method gives the
 * inherited request method a service call, the caller's callback and an HttpObserver. The observer
 * passes success data with its error text, or the failure text, straight to that same callback.
 * Only listing checks its input before a request is made.
 */
package com.ralvevia.catpay.request;

import android.text.TextUtils;

import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.contract2.AddressListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.RequestParams;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;
import java.util.Map;

/**
 * 地址请求
 */
public class AddressRequest extends BaseRequest implements AddressListContract.Model{

    @Override
    public void requestAddressList(String uid, final ResultCallback<List<AddressInfo>> callback) {
        // An empty or null uid fails at once with a prompt to log in, and no request is sent,
        // since TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(uid)) {
            callback.onFailure("请先登录账号");
            return;
        }
        request(getService().listAddresses(uid), callback, new HttpObserver<List<AddressInfo>>() {
            @Override
            protected void onSuccess(List<AddressInfo> data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void deleteAddress(String id, final ResultCallback<String> callback) {
        request(getService().deleteAddress(id), callback, new HttpObserver<String>() {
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
    public void saveAddress(AddressInfo info, final ResultCallback<String> callback) {
        // The address, with its id, is flattened into a string map by RequestParams, and that map
        // is the whole payload of the save call.
        Map<String, String> params = RequestParams.addressWithIdToParams(info);
        request(getService().saveAddress(params), callback, new HttpObserver<String>() {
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
