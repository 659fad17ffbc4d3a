package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.MessageListEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface MessageListContract {

    interface View2 {

        String getStart();

        int getPageSize();

        void showMessageList(List<MessageListEntity> messageList);

        void showError(String errorMsg);
    }

    interface Model {

        /**
         * start and length are both Strings. The view's getPageSize() returns an int, which must
         * be converted first.
         */
        void requestMessageList(String start, String length, ResultCallback<List<MessageListEntity>> callback);

    }


    interface Presenter {

        void loadMessageList();

    }
}
