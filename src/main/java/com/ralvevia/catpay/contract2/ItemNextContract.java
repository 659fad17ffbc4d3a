/*
 * Interfaces for paging lists of ItemNextEntity. The view supplies the start offset and the page
 * size. The model takes start before length and replies through a callback, and the view receives
 * the list or an error message.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemNextEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface ItemNextContract {

    interface View2 {

        String getStart();

        int getPageSize();

        void showItemNext(List<ItemNextEntity> nextList);

        void showError(String errorMsg);
    }

    interface Model {

        /**
         * length is a String here, while the view's getPageSize() returns an int.
         */
        void requestItemNext(String start, String length, ResultCallback<List<ItemNextEntity>> callback);
    }


    interface Presenter {

        void loadItemNext();

    }
}
