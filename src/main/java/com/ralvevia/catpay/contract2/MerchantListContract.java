package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface MerchantListContract {
    interface MerchantListView {
        String getMerchantType();
        String getMerchantCode();
        void setMerchantCode(String info);
        String getMerchantKeyword();
        String getStart();
        int getPageSize();
        String getMerchantName();
        void showMerchantList(List<String> p);
        /**
         * Adds to the shown list instead of replacing it, unlike showMerchantList.
         */
        void appendMerchantList(List<String> p);
        void setMerchantType(String info);
        void showMerchantKeyword(String info);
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
