/*
 * Defines the interfaces for a paged agent list within one level. The view supplies a code, a
 * start and a page size. The model can collect or cancel-collect an agent by id, and each row
 * change is reported by index and entity.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface ItemTeamEditContract {
    interface ItemTeamEditView {
        int getPageSize();
        String getStart();
        String getItemTeamEditCode();
        /**
         * Has the same signature as updateItemTeamEdit, so both can take the same row index,
         * entity and action text.
         */
        void showItemTeamEdit(int index, ItemTeamEntity entity, String action);
        void showItemTeamEditList(List<ItemTeamEntity> p);
        void showItemTeamEditError(String info);
        void updateItemTeamEdit(int index, ItemTeamEntity entity, String action);
    }

    interface ItemTeamEditModel {
        void requestCollect(String agentId, ResultCallback<String> callback);
        /**
         * levelId, start and length are all Strings, so the compiler does not check their order.
         * The view's page size is an int and has to be converted.
         */
        void requestLevelAgents(String levelId, String start, String length, ResultCallback<List<ItemTeamEntity>> callback);
        void requestCancelCollect(String agentId, ResultCallback<String> callback);
    }

    interface ItemTeamEditPresenter {
        void loadItemTeamEdit();
        void collect(String agentId, int index, ItemTeamEntity entity);
        void cancelCollect(String agentId, int index, ItemTeamEntity entity);
    }
}
