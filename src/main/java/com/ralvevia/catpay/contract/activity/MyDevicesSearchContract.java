/*
 * Splits a paged device search into three roles: the presenter takes a keyword, the model fetches
 * a page, and the view shows the device strings or a message.
 */
package com.ralvevia.catpay.contract.activity;

import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface MyDevicesSearchContract {

    interface IMyDevicesSearchView {
        String getStart();

        int getPageSize();

        void showDevices(List<String> data);

        void showMessage(String message);
    }

    interface IMyDevicesSearchModel {
        /**
         * start and length are Strings here while the view's getPageSize returns an int, so the
         * caller must convert the page size.
         */
        void requestSearchDevices(String keyword, String start, String length, ResultCallback<List<String>> callback);
    }

    interface IMyDevicesSearchPresenter {
        void searchDevices(String keyword);
    }
}
