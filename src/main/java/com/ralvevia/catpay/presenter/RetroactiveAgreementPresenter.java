/*
 * Runs the retroactive-agreement form through AgreementRequest. loadMachine fetches device info
 * for the view's record id, and submit checks two money fields before sending the whole form.
 * Every field is read from the view at call time, so the presenter keeps no form state. Load
 * failures and submit failures both surface through onSubmitError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.MachinesListInfo;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.interfaces.contract.RetroactiveAgreementContract;
import com.ralvevia.catpay.request.AgreementRequest;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.utils.StringUtils;

/**
 * 补签协议 for devices already allocated to the sub-agent (the view's record id).
 */
public class RetroactiveAgreementPresenter extends BasePresenter {

    private RetroactiveAgreementContract.RetroactiveAgreementView view;
    private AgreementRequest model;

    public RetroactiveAgreementPresenter(RetroactiveAgreementContract.RetroactiveAgreementView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        // The only place model is set; loadMachine and submit both use it, so createModel must run
        // first.
        model = new AgreementRequest();
        return model;
    }

    public void loadMachine() {
        model.requestDevice(view.getRecordId(), new ResultCallback<MachinesListInfo>() {
            @Override
            public void onSuccess(MachinesListInfo data, String msg) {
                view.showMachineInfo(data);
            }

            @Override
            public void onFailure(String msg) {
                // A device-load failure reuses the submit error path, so the view cannot tell the
                // two apart from the callback.
                view.onSubmitError(msg);
            }
        });
    }

    public void submit() {
        // Checks run in order and return at the first empty field, so at most one prompt shows and
        // nothing is sent.
        if (StringUtils.isEmpty(view.getTotalMoney())) {
            view.onSubmitError("请输入数量");
            return;
        }
        if (StringUtils.isEmpty(view.getFirstMoney())) {
            view.onSubmitError("请输入首付款");
            return;
        }
        // The record id goes in where requestRetroactive takes the agent id. Count, scheme code
        // and remarks are passed through without checks here.
        model.requestRetroactive(view.getRecordId(), view.getMachineId(), view.getCount(), view.getTotalMoney(), view.getFirstMoney(),
                view.getSchemeCode(), view.getRemarks(), new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        view.onSubmitSuccess(msg);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.onSubmitError(msg);
                    }
                });
    }
}
