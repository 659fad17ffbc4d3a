/*
 * Interfaces for loading a list of ItemDrawEntity with no paging or filter arguments. The model
 * passes the list back through ResultCallback, and the view shows it or an error string.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemDrawEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface DrawListContract {

    interface View2 {

        void showDrawList(List<ItemDrawEntity> drawList);

        void showError(String errorMsg);
    }

    interface Model {

        void requestDrawList(ResultCallback<List<ItemDrawEntity>> callback);
    }


    interface Presenter {

        void loadDrawList();

    }
}
