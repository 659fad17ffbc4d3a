/*
 * Fetches the scheme list, which takes no parameters, through the AgreementRequest made in
 * createModel, and passes the list or the error text to AgreementTypeView. createModel must run
 * before getAgreementTypes, since the model is null until then.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.AgreementTypeEntity;
import com.ralvevia.catpay.contract.activity.agreementtype.AgreementTypeView;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.AgreementRequest;
import com.ralvevia.catpay.request.BaseRequest;

import java.util.List;

/**
 * 扣款方案列表
 */
public class AgreementTypePresenter extends BasePresenter {

    private AgreementTypeView view;
    private AgreementRequest model;

    public AgreementTypePresenter(AgreementTypeView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new AgreementRequest();
        return model;
    }

    public void getAgreementTypes() {
        model.requestSchemes(new ResultCallback<List<AgreementTypeEntity>>() {
            @Override
            public void onSuccess(List<AgreementTypeEntity> data, String msg) {
                // The list is passed on as received, with no empty or null check.
                view.showTypes(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
