package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemProfitEntity;
import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface TeamProfitContract {

    interface View2 {

        /**
         * The page size is an int here, but the model call takes it as a String.
         */
        int getPageSize();

        String getStart();

        String getMonth();

        String getAgentId();

        void showItemsLoadError(String errorMsg);

        void showTeamProfitItems(List<ItemProfitEntity> profitItemList);

        void showTeamProfit(TeamProfitEntity teamProfit);

        void showError(String errorMsg);
    }

    interface Model {
        void requestTeamProfitItems(String month, String agentId, String start, String length, ResultCallback<List<ItemProfitEntity>> callback);

        /**
         * The argument order is month then agentId, as at the start of requestTeamProfitItems.
         */
        void requestTeamProfit(String month, String agentId, ResultCallback<TeamProfitEntity> callback);
    }


    interface Presenter {
        void loadTeamProfit();

        void loadTeamProfitItems();

    }
}
