/*
 * Loads one page of change records for the record id the view holds. The list goes to showRecords
 * and a failure message goes to showError. The model is only assigned in createModel, which must
 * run before getAlterRecords.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemAlterRecordEntity;
import com.ralvevia.catpay.contract.activity.alterrecord.AlterRecordView;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.AgreementRequest;
import com.ralvevia.catpay.request.BaseRequest;

import java.util.List;

/**
 * 变更记录 of an agreement
 */
public class AlterRecordPresenter extends BasePresenter {

    private AlterRecordView view;
    private AgreementRequest model;

    public AlterRecordPresenter(AlterRecordView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new AgreementRequest();
        return model;
    }

    public void getAlterRecords() {
        // Record id, page start and page size are read from the view at call time, so the view
        // must have them ready before loading.
        model.requestAlterRecords(view.getRecordId(), view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemAlterRecordEntity>>() {
            @Override
            public void onSuccess(List<ItemAlterRecordEntity> data, String msg) {
                view.showRecords(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
