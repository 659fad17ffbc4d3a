/*
 * Interfaces for listing ItemTeamEntity items by keyword. The keyword comes in as the parameter of
 * loadTeamList rather than from a view getter. The model returns the list through ResultCallback.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface TeamListContract {

    interface View2 {

        void showTeamList(List<ItemTeamEntity> teamList);

        void showError(String errorMsg);
    }

    interface Model {
        void requestTeamList(String keyword, ResultCallback<List<ItemTeamEntity>> callback);
    }


    interface Presenter {

        void loadTeamList(String keyword);


    }
}
