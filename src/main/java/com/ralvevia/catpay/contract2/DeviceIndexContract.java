/*
 * Interfaces for fetching one DeviceIndexEntity. loadDeviceIndex takes no arguments, the model
 * request needs only a callback, and the view receives either the entity or an error message.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.DeviceIndexEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface DeviceIndexContract {

    interface View2 {
        void showDeviceIndex(DeviceIndexEntity entity);


        void showError(String errorMsg);
    }

    interface Model {
        void requestDeviceIndex(ResultCallback<DeviceIndexEntity> callback);
    }

    interface Presenter {
        void loadDeviceIndex();
    }
}
