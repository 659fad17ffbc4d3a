/*
 * Fetches a page of item notices using the view's page size and start, and passes the entities or
 * the failure text to the view. It reuses the single ItemNoticeRequest that createModel makes.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemNoticeEntity;
import com.ralvevia.catpay.contract2.ItemNoticeContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ItemNoticeRequest;

import java.util.List;

public class ItemNoticePresenter extends BasePresenter implements ItemNoticeContract.Presenter {
    private ItemNoticeContract.View2 view;
    /**
     * Stays null until createModel assigns it; it is the only request object this presenter calls.
     */
    private ItemNoticeRequest model;
    public ItemNoticePresenter(ItemNoticeContract.View2 view) {
        this.view = view;
    }

    /**
     * Arguments go page size first, then start. The page size is stringified, so 10 is sent as "10".
     * Requires createModel to have run.
     */
    @Override
    public void loadItemNotices() {
        model.requestItemNotices(String.valueOf(view.getPageSize()), view.getStart(), new ResultCallback<List<ItemNoticeEntity>>() {
            @Override
            public void onSuccess(List<ItemNoticeEntity> entities, String message) {
                // The entities are forwarded unchanged, with no empty check, so an empty page
                // reaches the view as an empty list.
                view.showItemNotices(entities);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        model = new ItemNoticeRequest();
        return model;
    }
}
