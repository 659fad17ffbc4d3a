/*
 * Loads one page of ItemNextEntity items from the view's start and page size and hands the list,
 * or the failure text, to the view through the ItemNextRequest that createModel makes.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemNextEntity;
import com.ralvevia.catpay.contract2.ItemNextContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ItemNextRequest;

import java.util.List;

public class ItemNextPresenter extends BasePresenter implements ItemNextContract.Presenter {
    private ItemNextContract.View2 view;
    private ItemNextRequest model;
    public ItemNextPresenter(ItemNextContract.View2 view) {
        this.view = view;
    }

    /**
     * The page size is sent as a string, e.g. 10 becomes "10". model must already be set by
     * createModel.
     */
    @Override
    public void loadItemNext() {
        // start is passed exactly as the view returns it. Argument order is start, then page size,
        // which is the reverse of the order ItemNoticePresenter uses.
        model.requestItemNext(view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemNextEntity>>() {
            @Override
            public void onSuccess(List<ItemNextEntity> list, String message) {
                // The list goes to the view as received, with no empty check, so an empty page is
                // shown as an empty list.
                view.showItemNext(list);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        model = new ItemNextRequest();
        return model;
    }
}
