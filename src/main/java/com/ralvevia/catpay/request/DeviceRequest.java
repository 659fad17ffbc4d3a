package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.DeviceDetailEntity;
import com.ralvevia.catpay.contract2.DeviceDetailContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import io.reactivex.Observable;

/**
 * Device detail model, with a single lookup by device code.
 */
public class DeviceRequest extends BaseRequest implements DeviceDetailContract.DeviceDetailModel {
    @Override
    public void requestDeviceDetail(String deviceCode, final ResultCallback<DeviceDetailEntity> callback) {
        // deviceCode is not checked locally, so an empty code is sent to the service.
        Observable observable = getService().getDeviceDetail(deviceCode);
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
