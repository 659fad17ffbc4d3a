/*
 * Sends one allocation request for the devices picked on the view through DevicesRequest, tied to
 * the view's supply id and key id. Success goes to finishWithResult with the message; failure
 * shows a toast.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.mvp.contract.WaitDevicesContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.DevicesRequest;

/**
 * Allocates the staged devices for an agreement supplement to the sub-agent (the view's key id).
 */
public class WaitDevicesPresenter extends BasePresenter {

    private WaitDevicesContract.WaitDevicesView view;
    private DevicesRequest model;

    public WaitDevicesPresenter(WaitDevicesContract.WaitDevicesView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new DevicesRequest();
        return model;
    }

    public void submit() {
        // The key id is passed where requestAllocate takes the agent id. The device ids travel as
        // one string, with no empty check here.
        model.requestAllocate(view.getSupplyId(), view.getKeyId(), view.getDeviceIds(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.finishWithResult(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showToast(msg);
            }
        });
    }
}
