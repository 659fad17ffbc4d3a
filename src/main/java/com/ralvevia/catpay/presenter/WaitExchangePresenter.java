/*
 * Sends the devices picked on the view to an exchange order through DevicesRequest in one call.
 * Success goes to finishWithResult and failure to a toast.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.mvp.contract.WaitExchangeContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.DevicesRequest;

/**
 * Allocates the staged devices to an exchange order (the view's key id).
 */
public class WaitExchangePresenter extends BasePresenter {

    private WaitExchangeContract.WaitExchangeView view;
    private DevicesRequest model;

    public WaitExchangePresenter(WaitExchangeContract.WaitExchangeView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new DevicesRequest();
        return model;
    }

    public void submit() {
        // The key id fills the order id and no supply id is sent, unlike WaitDevicesPresenter. The
        // device ids go as one unchecked string.
        model.requestExchangeAllocate(view.getKeyId(), view.getDeviceIds(), new ResultCallback<String>() {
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
