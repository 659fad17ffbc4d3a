/*
 * Pairs a device-index view with a presenter whose one method loads the index; the view can show
 * and hide progress, the result, or a message.
 */
package com.ralvevia.catpay.contract.activity;

import com.ralvevia.catpay.bean.DeviceIndexEntity;

public interface MyDevicesContract {

    interface IMyDevicesView {
        void showProgress();

        void hideProgress();

        void showDeviceIndex(DeviceIndexEntity deviceIndex);

        void showMessage(String message);
    }

    interface IMyDevicesPresenter {
        void loadDeviceIndex();
    }
}
