/*
 * Defines the interfaces for a team list. The list is loaded without arguments, and an agent can
 * be removed from the collected set by id. The view has an update method for a single row.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface ItemTeamContract {
    interface ItemTeamView {
        void showItemTeamList(List<ItemTeamEntity> p);

        void showItemTeamError(String info);

        /**
         * Takes the same index and entity types as cancelCollect, plus an action string.
         */
        void updateItemTeam(int index, ItemTeamEntity entity, String action);
    }

    interface ItemTeamModel {
        void requestItemTeamList(ResultCallback<List<ItemTeamEntity>> callback);
        void requestCancelCollect(String agentId, ResultCallback<String> callback);
    }

    interface ItemTeamPresenter {
        void loadItemTeam();
        /**
         * Only agentId goes to requestCancelCollect. index and entity have the same types as the
         * first two parameters of updateItemTeam.
         */
        void cancelCollect(String agentId, int index, ItemTeamEntity entity);
    }
}
