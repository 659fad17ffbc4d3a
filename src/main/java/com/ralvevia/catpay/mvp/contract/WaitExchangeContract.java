/*
 * Like the wait-devices view without the supply id: key and device ids go in, messages come out.
 */
package com.ralvevia.catpay.mvp.contract;

public interface WaitExchangeContract {
    interface WaitExchangeView {
        String getKeyId();
        String getDeviceIds();
        void finishWithResult(String msg);
        void showToast(String msg);
    }
}
