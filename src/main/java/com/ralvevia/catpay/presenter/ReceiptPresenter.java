package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemReceiptEntity;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.ItemReceiptContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ItemReceiptRequest;

import java.util.List;

public class ReceiptPresenter extends BasePresenter implements ItemReceiptContract.Presenter {

    private ItemReceiptContract.View2 view;
    /**
     * Null until createModel runs; loadItemReceipts dereferences it.
     */
    private ItemReceiptRequest request;

    public ReceiptPresenter(ItemReceiptContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        request = new ItemReceiptRequest();
        return request;
    }

    @Override
    public void loadItemReceipts() {
        // The start comes first, then the page size turned into a string with String.valueOf. The
        // list is passed to showItemReceipts unchanged, even when it is empty.
        request.requestItemReceipts(view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemReceiptEntity>>() {

            @Override
            public void onSuccess(List<ItemReceiptEntity> data, String msg) {
                view.showItemReceipts(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
