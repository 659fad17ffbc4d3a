/*
 * Loads one page of receipt records filtered by status. Start, page size and status are read from
 * the view on each call, and the returned list or the failure message is passed back to it.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemReceiptEntity;
import com.ralvevia.catpay.contract2.ItemReceiptListContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.ReceiptRepository;

import java.util.List;

/**
 * <p>
 * 排单记录接口
 *
 */

public class ItemReceiptPresenter extends BasePresenter implements ItemReceiptListContract.Presenter {

    private ReceiptRepository model;
    private ItemReceiptListContract.View2 view;


    public ItemReceiptPresenter(ItemReceiptListContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        // Runs from the base constructor before view is assigned, so it must not read from view.
        model = new ReceiptRepository();
        return model;
    }

    @Override
    public void loadItemReceipts() {
        // Arguments go in the order start, page size, status. The page size is sent as its decimal string,
        // e.g. 10 becomes "10".
        model.requestItemReceiptsByStatus(
                view.getStart(),
                String.valueOf(view.getPageSize()),
                view.getStatus(),
                new ResultCallback<List<ItemReceiptEntity>>() {
                    @Override
                    public void onSuccess(List<ItemReceiptEntity> list, String msg) {
                        // The list is handed over as received; an empty page is passed to
                        // showItemReceipts, not reported as an error here.
                        view.showItemReceipts(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showError(msg);
                    }
                });
    }

}
