/*
 * Searches agents by the view's keyword, one page at a time, and passes either the result list or
 * the failure message back to the view. The keyword, page start and page size are read from the
 * view each time a search runs. The request object is only created in createModel, so that must
 * run before getAgreementUsers.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.ItemAgreementUserEntity;
import com.ralvevia.catpay.contract.activity.agreementuser.AgreementUserView;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.AgreementRequest;
import com.ralvevia.catpay.request.BaseRequest;

import java.util.List;

/**
 * Searches sub-agents by the view's keyword, over all tabs.
 */
public class AgreementUserPresenter extends BasePresenter {

    private AgreementUserView view;
    /**
     * Kept as the concrete AgreementRequest so requestAgents can be called; it is the same object
     * createModel returns.
     */
    private AgreementRequest model;

    public AgreementUserPresenter(AgreementUserView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new AgreementRequest();
        return model;
    }

    public void getAgreementUsers() {
        // The first argument is always an empty string here. The page size is turned into text, so
        // 20 is sent as "20".
        model.requestAgents("", view.getKeyword(), view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<ItemAgreementUserEntity>>() {
            @Override
            public void onSuccess(List<ItemAgreementUserEntity> data, String msg) {
                view.showUsers(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
