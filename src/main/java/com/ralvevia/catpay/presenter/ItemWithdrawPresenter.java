/*
 * Loads a page of withdrawal records, reading start and page size from the view on each call. The
 * list goes to showWithdrawList, or the failure message goes to showError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemWithdrawEntity;
import com.ralvevia.catpay.contract2.WithdrawListContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.WithdrawRepository;

import java.util.List;

/**
 * <p>
 * 提现记录接口
 *
 */

public class ItemWithdrawPresenter extends BasePresenter implements WithdrawListContract.Presenter {

    private WithdrawListContract.View2 view;
    private WithdrawRepository model;


    public ItemWithdrawPresenter(WithdrawListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadWithdrawList() {
        // Start and page size select the records. The page size is converted to text, e.g. 10 becomes "10".
        model.requestWithdrawList(
                view.getStart(),
                String.valueOf(view.getPageSize()),
                new ResultCallback<List<ItemWithdrawEntity>>() {
                    @Override
                    public void onSuccess(List<ItemWithdrawEntity> list, String msg) {
                        // Each call hands over only the page returned for the start it sent.
                        view.showWithdrawList(list);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showError(msg);
                    }
                });
    }

    @Override
    public BaseRequest createModel() {
        // Created in the base constructor, so the repository exists before loadWithdrawList runs.
        model = new WithdrawRepository();
        return model;
    }


}
