/*
 * Reads the push setting and saves a new one. Each call wraps its service observable in its own
 * HttpObserver, which forwards the data or the error to the caller's callback. Both calls use the
 * no-argument HttpObserver constructor.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.PushEntity;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

/**
 * Reads and saves the push-notification setting.
 */
public class PushSettingRequest extends BaseRequest {

    public void requestPushSetting(final ResultCallback<PushEntity> callback) {
        request(getService().getPushSetting(), callback, new HttpObserver<PushEntity>() {
            @Override
            protected void onSuccess(PushEntity data, String msg) {
                callback.onSuccess(data, msg);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    public void requestUpdate(String isClose, String startTime, String endTime, final ResultCallback<String> callback) {
        // isClose and the two times are sent unchecked, in whatever format the caller passes.
        request(getService().updatePushSetting(isClose, startTime, endTime), callback, new HttpObserver<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                callback.onSuccess(data, msg);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
