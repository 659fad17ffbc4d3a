/*
 * Fetches, for the view's record id, the count of devices to sign retroactively and gives it to
 * the view as a number. A failure message goes to showMessage.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract.activity.BottomAgreementSelectContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.AgreementRequest;
import com.ralvevia.catpay.request.BaseRequest;

/**
 * Counts the devices already allocated to the sub-agent without an agreement (补签).
 */
public class BottomAgreementSelectPresenter extends BasePresenter {

    private BottomAgreementSelectContract.IView view;
    private AgreementRequest model;

    public BottomAgreementSelectPresenter(BottomAgreementSelectContract.IView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new AgreementRequest();
        return model;
    }

    public void loadRetroactiveCount() {
        // The count arrives boxed as a Long and may be null.
        model.requestRetroactiveCount(view.getRecordId(), new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long data, String msg) {
                // Null is reported as 0. Because the conditional mixes int 0 with Long, it yields
                // a primitive long; checking null first keeps unboxing from throwing.
                view.onRetroactiveCountLoaded(data == null ? 0 : data);
            }

            @Override
            public void onFailure(String msg) {
                view.showMessage(msg);
            }
        });
    }
}
