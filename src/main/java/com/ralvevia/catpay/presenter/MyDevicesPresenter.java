/*
 * Loads the device index and keeps a progress indicator visible while the request runs. On success
 * the entity goes to showDeviceIndex; on failure the message goes to showMessage. The field is
 * named request but holds the model that createModel builds.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.DeviceIndexEntity;
import com.ralvevia.catpay.contract.activity.MyDevicesContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.DeviceIndexRequest;

/**
 * Loads the device index for the alternate "my devices" screen, with a progress indicator.
 */
public class MyDevicesPresenter extends BasePresenter implements MyDevicesContract.IMyDevicesPresenter {

    private MyDevicesContract.IMyDevicesView view;
    private DeviceIndexRequest request;

    public MyDevicesPresenter(MyDevicesContract.IMyDevicesView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        request = new DeviceIndexRequest();
        return request;
    }

    @Override
    public void loadDeviceIndex() {
        // Shown before the call, so the indicator covers the whole wait.
        view.showProgress();
        request.requestDeviceIndex(new ResultCallback<DeviceIndexEntity>() {
            @Override
            public void onSuccess(DeviceIndexEntity data, String msg) {
                // Hidden on both paths before anything else is shown, so the indicator is not left
                // running whatever the outcome.
                view.hideProgress();
                view.showDeviceIndex(data);
            }

            @Override
            public void onFailure(String msg) {
                view.hideProgress();
                view.showMessage(msg);
            }
        });
    }
}
