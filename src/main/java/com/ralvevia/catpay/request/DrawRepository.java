/*
 * Loads the list of withdrawable items through getAvailableBalance and hands either the list or
 * the network error message to the caller's callback.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemDrawEntity;
import com.ralvevia.catpay.contract2.DrawListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public class DrawRepository extends BaseRequest implements DrawListContract.Model {

    @Override
    public void requestDrawList(final ResultCallback<List<ItemDrawEntity>> callback) {
        // The observer is built with true, and the list goes to onSuccess as delivered, with no
        // null or empty check.
        request(getService().getAvailableBalance(), callback, new HttpObserver<List<ItemDrawEntity>>(true) {
            @Override
            protected void onSuccess(List<ItemDrawEntity> itemDrawEntities, String msg) {
                callback.onSuccess(itemDrawEntities, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
