/*
 * Declares a push-setting view: three string getters supply the time window and close flag, and
 * callbacks show the setting, messages or errors.
 */
package com.ralvevia.catpay.contract.activity;

import com.ralvevia.catpay.bean.PushEntity;

public interface PushSettingContract {
    interface PushSettingView {
        String getStartTime();
        String getEndTime();
        String getIsClose();
        void showPushSetting(PushEntity entity);
        void showMessage(String msg);
        void showError(String errMsg);
    }
}
