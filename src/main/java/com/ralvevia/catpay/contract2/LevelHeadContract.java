/*
 * Interfaces for loading lists of LevelHeadEntity with no request arguments. The view shows the
 * list, an error message, or a head count given as a String.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface LevelHeadContract {
    interface View2 {


        void showLevelHeads(List<LevelHeadEntity> headList);

        void showError(String errorMsg);

        void showLevelHeadCount(String count);

    }

    interface Model {

        void requestLevelHeads(ResultCallback<List<LevelHeadEntity>> callback);
    }


    interface Presenter {

        void loadLevelHeads();
    }
}
