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

        void showDate(String date);

        void showTeamProfitItems(List<ItemProfitEntity> profitItemList);

        void showTeamProfit(TeamProfitEntity teamProfit);

        void showError(String errorMsg);
    }

    interface Model {
        void requestTeamProfitItems(String date, String level, String startDate, String endDate, ResultCallback<List<ItemProfitEntity>> callback);

        /**
         * The argument order is level then date. This is the reverse of requestTeamProfitItems,
         * which starts with date.
         */
        void requestTeamProfit(String level, String date, ResultCallback<TeamProfitEntity> callback);
    }


    interface Presenter {
        void loadTeamProfit();

        void loadTeamProfitItems();

    }
}
