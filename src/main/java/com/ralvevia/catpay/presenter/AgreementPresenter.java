/*
 * Loads one page of sub-agents for a tab through AgreementRequest and hands the list or the error
 * text to AgreementView. The model is set by createModel, which must run before loadList.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemAgreementUserEntity;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.mvp.contract.agreement.AgreementView;
import com.ralvevia.catpay.request.AgreementRequest;
import com.ralvevia.catpay.request.BaseRequest;

import java.util.List;

/**
 * 协议签订情况: sub-agents of one tab (1 pending tasks, 2 signed, 3 unsigned).
 */
public class AgreementPresenter extends BasePresenter {

    private AgreementView view;
    private AgreementRequest model;

    public AgreementPresenter(AgreementView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new AgreementRequest();
        return model;
    }

    public void loadList() {
        // The keyword is always empty here, and the page size is sent as text, so a size of 20
        // becomes "20".
        model.requestAgents(view.getType(), "", view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemAgreementUserEntity>>() {
            @Override
            public void onSuccess(List<ItemAgreementUserEntity> data, String msg) {
                view.showList(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
