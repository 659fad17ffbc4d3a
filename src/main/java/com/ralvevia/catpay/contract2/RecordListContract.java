package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

/**
 * The view supplies start and end codes, keyword, status, type and an int page. Each model
 * request takes two strings.
 */
public interface RecordListContract {
    /**
     * 暴露方法给View,
     * 网络请求回调
     */
    interface View2 {
        String getEndCode();

        String getKeyword();

        String getStatus();

        String getStartCode();

        String getType();

        int getPage();

        void showRecordList(List<String> recordList);

        void showRecordDetails(List<String> recordList);

        void showStartDate(String startDate);

        void showEndDate(String endDate);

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
