/*
 * Defines the interfaces for fetching one device's details. The device code comes from the view,
 * and the model delivers the result as a DeviceDetailEntity.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.DeviceDetailEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface DeviceDetailContract {
    interface DeviceDetailView {
        String getDeviceCode();
        void showDeviceDetail(DeviceDetailEntity entity);
        void showDeviceError(String info);
    }

    interface DeviceDetailModel {
        /**
         * The callback type matches the parameter of showDeviceDetail.
         */
        void requestDeviceDetail(String deviceCode, ResultCallback<DeviceDetailEntity> callback);
    }

    interface DeviceDetailPresenter {
        void loadDeviceDetail();
    }
}
