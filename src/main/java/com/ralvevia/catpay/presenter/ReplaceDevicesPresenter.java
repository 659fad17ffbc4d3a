/*
 * Lists the devices of the sub-agent chosen in the view, either appending pages or replacing them
 * with a start–end code range. Both calls need an agent id from the view. Paging failures go to
 * showError and range failures to showMessage. createModel must run first.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract.activity.ReplaceDevicesContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.OrderListRequest;
import com.ralvevia.catpay.utils.StringUtils;

import java.util.List;

/**
 * 设备更换, first step: the chosen sub-agent's devices, paged or by code range.
 */
public class ReplaceDevicesPresenter extends BasePresenter {

    private ReplaceDevicesContract.ReplaceDevicesView view;
    private OrderListRequest model;

    public ReplaceDevicesPresenter(ReplaceDevicesContract.ReplaceDevicesView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new OrderListRequest();
        return model;
    }

    public void loadDevices() {
        // With no agent chosen it returns silently, with no toast, unlike searchDevices.
        if (StringUtils.isEmpty(view.getAgentId())) return;
        // The page size comes before the start here, which is the reverse of the other paged
        // calls. Results are appended.
        model.requestChannelList(view.getAgentId(), String.valueOf(view.getPageSize()), view.getStart(), new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data, String msg) {
                view.appendDevices(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    public void searchDevices() {
        // The agent is checked before the code range, so a missing agent shows its own toast
        // first.
        if (StringUtils.isEmpty(view.getAgentId())) {
            view.showToast("请选择更换机具人");
            return;
        }
        if (StringUtils.isEmpty(view.getStartCode()) || StringUtils.isEmpty(view.getEndCode())) {
            view.showToast("请选择开始和结束机具编号");
            return;
        }
        model.requestCodeRange(view.getAgentId(), view.getStartCode(), view.getEndCode(), new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data, String msg) {
                // A range result replaces the shown devices instead of adding to them.
                view.setDevices(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showMessage(msg);
            }
        });
    }
}
