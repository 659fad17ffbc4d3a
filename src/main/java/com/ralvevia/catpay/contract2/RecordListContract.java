package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

/**
 * The view supplies start and end codes, device codes, agent id, start row and an int page size. Each model
 * request takes two strings.
 */
public interface RecordListContract {
    /**
     * 暴露方法给View,
     * 网络请求回调
     */
    interface View2 {
        String getEndCode();

        String getDeviceCodes();

        String getAgentId();

        String getStartCode();

        String getStart();

        int getPageSize();

        void showRecordList(List<String> recordList);

        void showRecordDetails(List<String> recordList);

        void showTransferDone(String message);

        void showNoDevicesFound(String message);

        void showStatus(String statusName);
    }

    interface Model {
        // 网络请求
        void requestRecordList(String startCode, String endCode, ResultCallback<List<String>> recordListCallback);

        void requestRecordDetails(String start, String length, ResultCallback<List<String>> recordDetailsCallback);

        /**
         * The count comes back as a String, not as a number.
         */
        void requestRecordCount(String agentId, String deviceCodes, ResultCallback<String> recordCountCallback);

    }


    interface Presenter {
        // 业务处理

        void loadRecordList();

        void loadRecordDetails();

        void loadRecordCount();

    }


}
