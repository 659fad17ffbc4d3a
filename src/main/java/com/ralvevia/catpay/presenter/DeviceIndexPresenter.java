/*
 * Loads a device index entity through a DeviceIndexRequest and hands it to the view, and sends
 * failure messages to showError. createModel stores the request that the load uses, so it must run
 * before loadDeviceIndex.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.DeviceIndexEntity;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.DeviceIndexContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.DeviceIndexRequest;

public class DeviceIndexPresenter extends BasePresenter implements DeviceIndexContract.Presenter {

    private DeviceIndexContract.View2 view;
    private DeviceIndexRequest request;

    public DeviceIndexPresenter(DeviceIndexContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadDeviceIndex() {
        request.requestDeviceIndex(new ResultCallback<DeviceIndexEntity>() {

            @Override
            public void onSuccess(DeviceIndexEntity data, String msg) {
                // The entity is passed on unchecked, so a null result reaches showDeviceIndex as
                // null.
                view.showDeviceIndex(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        request = new DeviceIndexRequest();
        return request;
    }
}
