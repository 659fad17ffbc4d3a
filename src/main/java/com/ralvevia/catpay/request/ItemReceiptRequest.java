package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemReceiptEntity;
import com.ralvevia.catpay.contract2.ItemReceiptContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

/**
 * Lists receipts from a start row, a length at a time.
 */
public class ItemReceiptRequest extends BaseRequest  implements ItemReceiptContract.Model{

    @Override
    public void requestItemReceipts(String start, String length, final ResultCallback<List<ItemReceiptEntity>> callback) {
        // The service takes length before start, the reverse of this method's parameter order.
        request(getService().listMyReceipts(length, start), callback, new HttpObserver<List<ItemReceiptEntity>>() {
            @Override
            protected void onSuccess(List<ItemReceiptEntity> data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
