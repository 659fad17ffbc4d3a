/*
 * Defines the interfaces for a merchant code list. Three model requests cover a code range lookup,
 * paged loading and an exchange submission. Each request takes String arguments taken from view
 * getters. Results are either appended to the list or replace it.
 */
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
        void appendMerchantList(List<String> p);
        /**
         * Replaces the shown list instead of adding to it, unlike appendMerchantList.
         */
        void replaceMerchantList(List<String> p);
        void showEmptyResult(String message);
        void showExchangeSuccess(String message);
    }

    interface MerchantListModel {
        /**
         * startCode and endCode are both Strings, so the compiler does not check their order.
         */
        void requestCodeRange(String startCode, String endCode, ResultCallback<List<String>> callback);
        /**
         * Length is a String, while the view's getPageSize returns an int.
         */
        void requestMerchantPage(String start, String length, ResultCallback<List<String>> callback);
        /**
         * deviceCodes is one String, the same type getDeviceCodes returns.
         */
        void requestExchange(String orderId, String deviceCodes, ResultCallback<String> callback);
    }

    interface MerchantListPresenter {
        void loadMerchantList();
        void searchCodeRange();
        void submitExchange();
    }
}
