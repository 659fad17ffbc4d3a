/*
 * Interfaces for loading team level heads and the team profit level for a month. The level list
 * needs no arguments, while the profit request takes the view's month. The view also has methods
 * for errors and for a level status string.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface TeamLevelContract {
    interface View2 {
        String getMonth();

        void showTeamLevels(List<LevelHeadEntity> headList);

        void showError(String errorMsg);

        void showTeamProfit(TeamProfitEntity entity);

        void showLevelStatus(String status);

    }

    interface Model {
        /**
         * The month is read from getMonth(). The result is a single TeamProfitEntity.
         */
        void requestTeamProfitLevel(String month, ResultCallback<TeamProfitEntity> callback);

        /**
         * Returns LevelHeadEntity items, the same type that LevelHeadContract loads.
         */
        void requestTeamLevels(ResultCallback<List<LevelHeadEntity>> callback);
    }


    interface Presenter {

        void loadTeamLevels();

        void loadTeamProfitLevel();
    }
}
