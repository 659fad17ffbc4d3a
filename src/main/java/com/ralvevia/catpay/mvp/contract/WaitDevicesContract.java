/*
 * Declares a view that supplies key, device and supply ids and takes a result message or a toast.
 */
package com.ralvevia.catpay.mvp.contract;

public interface WaitDevicesContract {
    interface WaitDevicesView {
        String getKeyId();
        String getDeviceIds();
        String getSupplyId();
        void finishWithResult(String msg);
        void showToast(String msg);
    }
}
