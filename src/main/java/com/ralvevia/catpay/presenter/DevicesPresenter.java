/*
 * Runs device allocation for a supply. Pages of the user's device codes are appended to the view,
 * and a start–end code search replaces them. Selected devices are staged locally, then the whole
 * staged list is submitted to the sub-agent. Staging sends no request: it edits the waiting and
 * group lists the view exposes, and submit later joins the waiting list. createModel must run
 * first, since it alone creates the DevicesRequest.
 */
package com.ralvevia.catpay.presenter;

import android.text.TextUtils;

import com.ralvevia.catpay.bean.ItemDeviceEntity;
import com.ralvevia.catpay.contract.activity.NextDevicesContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.DevicesRequest;
import com.ralvevia.catpay.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 机具下拨 for an agreement: my transferable devices, range search, the staging list, submit.
 */
public class DevicesPresenter extends BasePresenter {

    private NextDevicesContract.DevicesContractView view;
    private DevicesRequest model;

    public DevicesPresenter(NextDevicesContract.DevicesContractView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new DevicesRequest();
        return model;
    }

    public void loadDevices() {
        // Results are appended, so the view's start value decides which page comes next.
        model.requestDevices(view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data, String msg) {
                view.appendDevices(data);
            }

            @Override
            public void onFailure(String msg) {
                view.onLoadError(msg);
            }
        });
    }

    public void searchDevices() {
        // Both range ends are required. If either is empty, a toast is shown and no request is
        // sent.
        if (StringUtils.isEmpty(view.getStartCode()) || StringUtils.isEmpty(view.getEndCode())) {
            view.showToast("请选择开始和结束机具编号");
            return;
        }
        // A range result replaces the list instead of appending to it, unlike loadDevices.
        model.requestSearchDevices(view.getStartCode(), view.getEndCode(), new ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data, String msg) {
                view.replaceDevices(data);
            }

            @Override
            public void onFailure(String msg) {
                view.onLoadError(msg);
            }
        });
    }

    /**
     * Moves the selected devices to the staging list as one group; no request is made.
     */
    public void addDevices() {
        // Only the device names are staged; the selected entities themselves are not kept.
        List<String> group = names(view.getSelectedDevices());
        if (group.isEmpty()) {
            view.showToast("请选择机具");
            return;
        }
        // The same codes go into the flat waiting list, which is what submitDevices sends, and as
        // a single entry into the group list. Both lists are changed in place through the view's
        // getters.
        view.getWaitingDevices().addAll(group);
        view.getDeviceGroups().add(group);
        // Runs only after the group is copied, since the group was built from the current
        // selection.
        view.removeSelectedDevices();
    }

    public void submitDevices() {
        // The codes are joined with commas, so ["A1","A2"] is sent as "A1,A2"; an empty waiting
        // list gives an empty string.
        String codes = TextUtils.join(",", view.getWaitingDevices());
        model.requestAllocate(view.getSupplyId(), view.getAgentId(), codes, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                view.onAllocated(msg);
            }

            @Override
            public void onFailure(String msg) {
                view.showToast(msg);
            }
        });
    }

    /**
     * Keeps the order of the selection and one name per entity, duplicates included.
     */
    private List<String> names(List<ItemDeviceEntity> devices) {
        List<String> list = new ArrayList<>();
        for (ItemDeviceEntity entity : devices) {
            list.add(entity.getName());
        }
        return list;
    }
}
