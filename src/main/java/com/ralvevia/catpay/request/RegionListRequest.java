/*
 * Fetches a list of strings for a key from the order-devices call, whatever the class name
 * suggests. The key is sent unchecked, and an observer built with true relays the list or failure
 * text to the caller's callback.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.contract2.StringListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public class RegionListRequest extends BaseRequest implements StringListContract.Model{

    public RegionListRequest() {
    }


    @Override
    public void requestStringList(String key, final ResultCallback<List<String>> callback) {
        request(getService().listOrderDevices(key), callback, new HttpObserver<List<String>>(true) {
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
}
