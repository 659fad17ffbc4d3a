/*
 * Fetches a count through getTransferableCount and forwards the Integer or the network error
 * message to the caller's callback.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.contract2.CountContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

public class PendingCountRepository extends BaseRequest implements CountContract.Model {

    @Override
    public void requestCount(final ResultCallback<Integer> callback) {
        // The observer has no true argument, and the count is forwarded as delivered, with no null
        // check or default value.
        request(getService().getTransferableCount(), callback, new HttpObserver<Integer>() {
            @Override
            protected void onSuccess(Integer integer, String msg) {
                callback.onSuccess(integer, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
