/*
 * Declares the view side of a device-list screen. Its getters supply the page size, a code range,
 * start, supply and agent ids, and device text. Its callbacks append, replace or remove devices
 * and report errors or allocation results.
 */
package com.ralvevia.catpay.contract.activity;

import com.ralvevia.catpay.bean.ItemDeviceEntity;
import java.util.List;
import java.util.Set;

public interface NextDevicesContract {
    interface DevicesContractView {
        int getPageSize();
        String getStartCode();
        String getEndCode();
        String getStart();
        String getSupplyId();
        String getAgentId();
        String getDevicesText();
        void appendDevices(List<String> list);
        void replaceDevices(List<String> list);
        List<ItemDeviceEntity> getSelectedDevices();
        Set<String> getWaitingDevices();
        List<List<String>> getDeviceGroups();
        void onLoadError(String msg);
        void removeSelectedDevices();
        void onAllocated(String msg);
        void showToast(String msg);
    }
}
