/*
 * Loads the draw list from DrawRepository and hands the list to showDrawList, or hands the failure
 * message to showError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemDrawEntity;
import com.ralvevia.catpay.contract2.DrawListContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.DrawRepository;

import java.util.List;

/**
 * <p>
 * 提现详情
 *
 */

public class ItemDrawPresenter extends BasePresenter implements DrawListContract.Presenter {

    private DrawListContract.View2 view;
    private DrawRepository model;


    public ItemDrawPresenter(DrawListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadDrawList() {
        // The request carries no paging or filter arguments from the view, only the callback.
        model.requestDrawList(new ResultCallback<List<ItemDrawEntity>>() {
            @Override
            public void onSuccess(List<ItemDrawEntity> list, String msg) {
                view.showDrawList(list);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        // Invoked from the BasePresenter constructor, so model is set before loadDrawList can be
        // called.
        model = new DrawRepository();
        return model;
    }

}
