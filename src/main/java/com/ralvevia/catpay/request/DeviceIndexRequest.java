/*
 * Fetches the device index data with no input. An observer built with true passes the result or
 * failure text on to the caller's callback unchanged, and the callback is also given to the
 * inherited request method.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.DeviceIndexEntity;
import com.ralvevia.catpay.contract2.DeviceIndexContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

public class DeviceIndexRequest extends BaseRequest implements DeviceIndexContract.Model {

    @Override
    public void requestDeviceIndex(final ResultCallback<DeviceIndexEntity> callback) {
        request(getService().getDeviceIndex(), callback, new HttpObserver<DeviceIndexEntity>(true) {
            @Override
            protected void onSuccess(DeviceIndexEntity data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
