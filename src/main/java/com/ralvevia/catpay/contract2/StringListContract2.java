/*
 * Defines the interfaces for a string list fetched by key and a reject action on an order.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface StringListContract2 {
    interface StringListView {
        void showStringListItems(List<String> items);

        void showStringListMessage(String message);

        String getStringListInput();

        void setStringListStatus(String info);

        void setStringListHint(String info);
    }

    interface StringListModel {
        /**
         * The key parameter is named orderId, and its result is a plain List of String that
         * showStringListItems takes.
         */
        void requestStringListByKey(String orderId, ResultCallback<List<String>> callback);

        /**
         * Takes two Strings, like rejectOrder. The compiler cannot catch them being swapped.
         */
        void requestRejectOrder(String remark, String orderId, ResultCallback<String> callback);
    }

    interface StringListPresenter {
        void loadStringListData();

        /**
         * The presenter takes orderId then remark, while requestRejectOrder takes remark then
         * orderId. A caller must swap them when passing them on.
         */
        void rejectOrder(String orderId, String remark);
    }
}
