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
        void requestStringListByKey(String info, ResultCallback<List<String>> callback);

        /**
         * Takes two Strings, like saveStringPair. The compiler cannot catch them being swapped.
         */
        void requestStringResult(String info, String info2, ResultCallback<String> callback);
    }

    interface StringListPresenter {
        void loadStringListData();

        void saveStringPair(String p1, String p2);
    }
}
