package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemNextEntity;
import com.ralvevia.catpay.contract2.ItemNextContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

/**
 * Loads the item list for start and length. The observer forwards data and errors to the callback
 * without change.
 */
public class ItemNextRequest extends BaseRequest implements ItemNextContract.Model{

    @Override
    public void requestItemNext(String start, String length, final ResultCallback<List<ItemNextEntity>> callback) {
        request(getService().listTransferDowns(start, length), callback, new HttpObserver<List<ItemNextEntity>>() {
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
