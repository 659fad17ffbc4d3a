package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemReceiptEntity;
import com.ralvevia.catpay.contract2.ItemReceiptListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public class ReceiptRepository extends BaseRequest implements ItemReceiptListContract.Model {

    /**
     * The service takes status, length, start, the reverse of this method's order. Swapping them
     * would send each value in the wrong position.
     */
    @Override
    public void requestItemReceiptsByStatus(String start, String length, String status, final ResultCallback<List<ItemReceiptEntity>> callback) {
        request(getService().listReceivedReceipts(status, length, start), callback, new HttpObserver<List<ItemReceiptEntity>>() {
            @Override
            protected void onSuccess(List<ItemReceiptEntity> itemReceiptEntities, String msg) {
                callback.onSuccess(itemReceiptEntities, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
