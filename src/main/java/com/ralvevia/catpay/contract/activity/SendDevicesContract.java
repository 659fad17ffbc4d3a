/*
 * Declares a device-sending view with the same inputs as the replacement view, but with a source
 * id in place of an agent id. It receives device lists, load errors, toasts and a submit success
 * message.
 */
package com.ralvevia.catpay.contract.activity;

import java.util.List;

public interface SendDevicesContract {
    interface SendDevicesView {
        String getSourceId();
        String getStartCode();
        String getEndCode();
        String getStart();
        int getPageSize();
        String getSourceCode();
        String getDevicesJson();
        void appendDevices(List<String> list);
        void setDevices(List<String> list);
        void showLoadError(String msg);
        void showToast(String msg);
        void onSubmitSuccess(String msg);
    }
}
