/*
 * Defines the interfaces for a level header screen. The model fetches a head record and a list of
 * LevelHeadEntity, and the presenter has load and release entry points.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface LevelHeadContract2 {

    interface LevelHeadView {
        void showLevelHead(ItemTeamEntity entity);
        void showLevelHeadList(List<LevelHeadEntity> p);
        void showLevelHeadToast(String message);
        void showLevelHeadError(String message);
    }

    interface LevelHeadModel {
        /**
         * The head record arrives as an ItemTeamEntity, the same bean the team lists use.
         */
        void requestLevelHead(ResultCallback<ItemTeamEntity> callback);
        void requestLevelHeadList(ResultCallback<List<LevelHeadEntity>> callback);
    }

    interface LevelHeadPresenter {
        void loadLevelHead();
        void releaseLevelHead();
    }
}
