/*
 * Loads one page of withdrawal records through listWithdrawals and forwards the list or the
 * network error message to the caller's callback.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemWithdrawEntity;
import com.ralvevia.catpay.contract2.WithdrawListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public class WithdrawRepository extends BaseRequest implements WithdrawListContract.Model {

    /**
     * The service takes length before start, the reverse of this method's order. Keep that
     * mapping when changing either side.
     */
    @Override
    public void requestWithdrawList(String start, String length, final ResultCallback<List<ItemWithdrawEntity>> callback) {
        request(getService().listWithdrawals(length, start), callback, new HttpObserver<List<ItemWithdrawEntity>>() {
            @Override
            protected void onSuccess(List<ItemWithdrawEntity> itemWithdrawEntities, String msg) {
                // The list is forwarded without a null check, and this observer is built without
                // the true argument.
                callback.onSuccess(itemWithdrawEntities, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
