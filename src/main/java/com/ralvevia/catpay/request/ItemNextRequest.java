package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemNextEntity;
import com.ralvevia.catpay.contract2.ItemNextContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

/**
 * Loads the item list for an id and a key. The observer forwards data and errors to the callback
 * without change.
 */
public class ItemNextRequest extends BaseRequest implements ItemNextContract.Model{

    @Override
    public void requestItemNext(String id, String key, final ResultCallback<List<ItemNextEntity>> callback) {
        request(getService().listTransferDowns(id, key), callback, new HttpObserver<List<ItemNextEntity>>() {
            @Override
            protected void onSuccess(List<ItemNextEntity> data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
