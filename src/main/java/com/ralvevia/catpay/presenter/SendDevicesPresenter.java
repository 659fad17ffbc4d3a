/*
 * Feeds the second step of a device replacement through DevicesRequest. loadDevices pages through
 * transferable stock and passes each page to appendDevices. searchDevices sends a start and end
 * code and passes the result to setDevices. submitReplace sends the source agent, the source
 * codes, the chosen devices as JSON and a reason.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract.activity.SendDevicesContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.DevicesRequest;
import com.ralvevia.catpay.utils.StringUtils;

import java.util.List;

/**
 * 设备更换, second step: replacement devices from my stock, then the request with a reason.
 */
public class SendDevicesPresenter extends BasePresenter {

    private SendDevicesContract.SendDevicesView view;
    private DevicesRequest model;

    public SendDevicesPresenter(SendDevicesContract.SendDevicesView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new DevicesRequest();
        return model;
    }

    public void loadDevices() {
        // Start offset and page size come from the view, with the int page size turned into text
        // for the request.
        model.requestDevices(view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data, String msg) {
                view.appendDevices(data);
            }

            @Override
            public void onFailure(String msg) {
                // Load and search failures share showLoadError, while a failed submit shows a
                // toast.
                view.showLoadError(msg);
            }
        });
    }

    public void searchDevices() {
        // Both ends of the range are required. If either is empty, a toast shows and no request
        // goes out; for example, a start code with an empty end code stops here.
        if (StringUtils.isEmpty(view.getStartCode()) || StringUtils.isEmpty(view.getEndCode())) {
            view.showToast("请选择开始和结束机具编号");
            return;
        }
        model.requestSearchDevices(view.getStartCode(), view.getEndCode(), new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data, String msg) {
                view.setDevices(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showLoadError(msg);
            }
        });
    }

    /**
     * The source code holds the sub-agent's devices chosen on the first step.
     */
    public void submitReplace(String reason) {
        // Nothing here checks the reason or the device JSON. The source id is sent where
        // requestReplace takes the agent id.
        model.requestReplace(view.getSourceId(), view.getSourceCode(), view.getDevicesJson(), reason, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.onSubmitSuccess(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showToast(msg);
            }
        });
    }
}
