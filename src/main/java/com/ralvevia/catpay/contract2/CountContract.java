/*
 * Interfaces for fetching a single count. The model returns an Integer through ResultCallback, but
 * showCount takes an int, so a null Integer passed there throws NullPointerException on
 * auto-unboxing.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

public interface CountContract {

    interface View2 {

        void showCount(int count);

        void showError(String errorMsg);
    }

    interface Model {
        void requestCount(ResultCallback<Integer> callback);
    }


    interface Presenter {
        void loadCount();
    }
}
