package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface MerchantListContract {
    interface MerchantListView {
        String getEndCode();
        String getOrderId();
        void showError(String message);
        String getStartCode();
        String getStart();
        int getPageSize();
        String getDeviceCodes();
        void showMerchantList(List<String> p);
        /**
         * Adds to the shown list instead of replacing it, unlike showMerchantList.
         */
        void appendMerchantList(List<String> p);
        void showEmptyResult(String message);
        void showExchangeSuccess(String message);
    }

    interface MerchantListModel {
        void requestMerchantList(String startCode, String endCode, ResultCallback<List<String>> callback);
        void requestMerchantCount(String start, String length, ResultCallback<List<String>> callback);
        void requestMerchantListByType(String orderId, String deviceCodes, ResultCallback<String> callback);
    }

    interface MerchantListPresenter {
        void loadMerchantList();
        void refreshMerchantList();
        void loadMoreMerchantList();
    }
}
