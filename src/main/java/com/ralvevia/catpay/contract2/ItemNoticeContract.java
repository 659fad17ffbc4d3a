package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemNoticeEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface ItemNoticeContract {

    interface View2 {

        int getPageSize();

        String getStart();

        void showItemNotices(List<ItemNoticeEntity> itemNoticeList);

        void showError(String errorMsg);
    }

    interface Model {

        /**
         * length is a String here, but the view's getPageSize() returns an int, so it needs
         * converting.
         */
        void requestItemNotices(String length, String start, ResultCallback<List<ItemNoticeEntity>> callback);
    }


    interface Presenter {

        void loadItemNotices();

    }
}
