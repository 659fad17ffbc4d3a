/*
 * Interfaces for paging lists of ItemPromoteEntity by level. The view supplies the level id, start
 * and page size. The model takes them as levelId, start and length, with the level id ahead of the
 * paging values, and replies through ResultCallback. A second model call fetches one
 * ItemAgentEntity by agent id.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemAgentEntity;
import com.ralvevia.catpay.bean.ItemPromoteEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface PromoteContract {

    interface View2 {

        int getPageSize();

        String getStart();

        String getLevelId();

        void showPromoteItems(List<ItemPromoteEntity> promotes);

        void showError(String msg);
    }

    interface Model {

        void requestAgent(String agentId, ResultCallback<ItemAgentEntity> callback);

        /**
         * length is a String here, while getPageSize() on the view returns an int.
         */
        void requestPromoteItems(String levelId, String start, String length, ResultCallback<List<ItemPromoteEntity>> callback);
    }


    interface Presenter {

        void loadPromoteItems();
    }
}
