/*
 * Interfaces for loading one NextDetailEntity by id. The view gives the id through getNextId(),
 * the model takes it together with a callback, and the view shows the entity or an error message.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.NextDetailEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface NextDetailContract {

    interface View2 {

        String getNextId();

        void showNextDetail(NextDetailEntity entity);

        void showError(String errorMsg);
    }

    interface Model {

        void requestNextDetail(String nextId, ResultCallback<NextDetailEntity> callback);
    }


    interface Presenter {

        void loadNextDetail();

    }
}
