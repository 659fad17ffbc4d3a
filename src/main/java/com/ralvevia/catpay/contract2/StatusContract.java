package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

public interface StatusContract {

    /**
     * Success, submitted, empty and finished each have their own method, so the view can show each
     * outcome differently.
     */
    interface StatusView {
        void showStatusError(String info);
        void showStatusSuccess();
        void showStatusSubmitted();
        void showStatusEmpty();
        void showStatusFinished();
        void showStatusCount(int p);
        String getStatusAccount();
        String getStatusCode();
        String getStatusContent();
        String getStatusRemark();
    }

    interface StatusModel {
        void requestStatus(String info, ResultCallback<String> callback);
        void requestStatusSubmit(String info, String page, String code, String tag, ResultCallback<String> callback);
        /**
         * The result is a boxed Integer. Unboxing a null into showStatusCount's int throws
         * NullPointerException.
         */
        void requestStatusCount(String info, ResultCallback<Integer> callback);
    }

    interface StatusPresenter {
        void loadStatus();
        void submitStatus();
        void loadStatusCount();
        void refreshStatus();
    }


}
