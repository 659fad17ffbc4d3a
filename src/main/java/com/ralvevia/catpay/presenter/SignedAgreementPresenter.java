/*
 * Runs the sign-agreement form for a sub-agent through AgreementRequest. loadData fetches device
 * info for the view's agreement id, and submit checks two money fields before sending the form to
 * requestSign. It has the same shape as the retroactive form, but every failure, whether
 * validation or network, goes to showError and success goes to onSignSuccess.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.MachinesListInfo;
import com.ralvevia.catpay.common.contract.SignedAgreementContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.AgreementRequest;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.utils.StringUtils;

/**
 * 签订协议 / 补货 with a sub-agent; the view's agreement id is the sub-agent's id.
 */
public class SignedAgreementPresenter extends BasePresenter {

    private SignedAgreementContract.SignedAgreementView view;
    private AgreementRequest model;

    public SignedAgreementPresenter(SignedAgreementContract.SignedAgreementView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new AgreementRequest();
        return model;
    }

    public void loadData() {
        // The agreement id is passed where requestDevice takes an agent id.
        model.requestDevice(view.getAgreementId(), new ResultCallback<MachinesListInfo>() {
            @Override
            public void onSuccess(MachinesListInfo data, String msg) {
                view.showMachineInfo(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    public void submit() {
        // Validation returns at the first empty field and sends nothing. Count, scheme code and
        // remarks are not checked here.
        if (StringUtils.isEmpty(view.getTotalMoney())) {
            view.showError("请输入数量");
            return;
        }
        if (StringUtils.isEmpty(view.getFirstMoney())) {
            view.showError("请输入首付款");
            return;
        }
        // All seven form values are read from the view at this moment, so edits made after submit
        // do not change a request already sent.
        model.requestSign(view.getAgreementId(), view.getMachineId(), view.getCount(), view.getTotalMoney(), view.getFirstMoney(),
                view.getSchemeCode(), view.getRemarks(), new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        view.onSignSuccess(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showError(msg);
                    }
                });
    }
}
