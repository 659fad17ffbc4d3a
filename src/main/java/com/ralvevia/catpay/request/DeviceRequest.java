package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.DeviceDetailEntity;
import com.ralvevia.catpay.contract2.DeviceDetailContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import io.reactivex.Observable;

/**
 * Device detail model, with a single lookup by device id.
 */
public class DeviceRequest extends BaseRequest implements DeviceDetailContract.DeviceDetailModel {
    @Override
    public void requestDeviceDetail(String deviceId, final ResultCallback<DeviceDetailEntity> callback) {
        // deviceId is not checked locally, so an empty id is sent to the service.
        Observable observable = getService().getDeviceDetail(deviceId);
        request(observable, callback, new HttpObserver<DeviceDetailEntity>(true) {
            @Override
            protected void onSuccess(DeviceDetailEntity o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
