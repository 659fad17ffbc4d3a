/*
 * Interfaces for three jobs: paging a list of channel strings, looking up the strings in a code
 * range, and submitting a return of devices with a reason. The view supplies the request values
 * through getters. Its page size is an int, while requestChannelList takes length as a String.
 * Load failures and submit failures each have their own view method.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface ChannelListContract {
    /**
     * 暴露方法给View,
     * 网络请求回调
     */
    interface View2 {
        String getAgentId();

        String getStartCode();

        String getEndCode();

        String getDeviceCodes();

        String getStart();

        String getReason();

        int getPageSize();

        void showChannelList(List<String> channelList);

        void showChannelDetails(List<String> channelList);

        void showLoadError(String message);

        void showEmptyResult(String message);

        void onReturnSubmitted(String message);

        void showSubmitError(String message);

    }

    interface Model {
        // 网络请求
        void requestChannelList(String agentId, String length, String start, ResultCallback<List<String>> callback);

        /**
         * startCode and endCode come from the view's getStartCode() and getEndCode().
         */
        void requestCodeRange(String agentId, String startCode, String endCode, ResultCallback<List<String>> callback);

        /**
         * The result arrives as a String.
         */
        void requestReturn(String agentId, String deviceCodes, String reason, ResultCallback<String> callback);

    }


    interface Presenter {
        // 业务处理

        void searchCodeRange();

        void submitReturn();

        void loadDevices();

    }


}
