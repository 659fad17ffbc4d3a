/*
 * Reads the push setting and saves changes to it through a PushSettingRequest. Loading fills the
 * view only when data comes back. Saving reads the closed flag and the start and end time from the
 * view, then shows the server message. createModel must run first.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.PushEntity;
import com.ralvevia.catpay.contract.activity.PushSettingContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.PushSettingRequest;

/**
 * 消息推送设置
 */
public class PushSettingPresenter extends BasePresenter {

    private PushSettingContract.PushSettingView view;
    private PushSettingRequest model;

    public PushSettingPresenter(PushSettingContract.PushSettingView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new PushSettingRequest();
        return model;
    }

    public void loadPushSetting() {
        // Takes no parameters; only a failure reaches showError.
        model.requestPushSetting(new ResultCallback<PushEntity>() {
            @Override
            public void onSuccess(PushEntity data, String msg) {
                // Without a saved setting the screen keeps its defaults.
                if (data != null) view.showPushSetting(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    public void updatePushSetting() {
        // All three values are read from the view when the call is made, so the view must hold the
        // user's latest choices before saving.
        model.requestUpdate(view.getIsClose(), view.getStartTime(), view.getEndTime(), new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
