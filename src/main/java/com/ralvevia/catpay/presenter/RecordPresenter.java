/*
 * Loads one page of repayment records for the view's key id and passes the list to showRecords, or
 * the failure message to showError. createModel must run before loadRecords, since it alone
 * assigns the AgreementRequest.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemBackMoneyEntity;
import com.ralvevia.catpay.contract.view.record.RecordView;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.AgreementRequest;
import com.ralvevia.catpay.request.BaseRequest;

import java.util.List;

/**
 * 回款 / 欠款记录 of an agreement
 */
public class RecordPresenter extends BasePresenter {

    private RecordView view;
    private AgreementRequest model;

    public RecordPresenter(RecordView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new AgreementRequest();
        return model;
    }

    public void loadRecords() {
        // The key id, page start and page size are all read from the view, and the size is sent as
        // text.
        model.requestRepayRecords(view.getKeyId(), view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemBackMoneyEntity>>() {
            @Override
            public void onSuccess(List<ItemBackMoneyEntity> data, String msg) {
                view.showRecords(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
