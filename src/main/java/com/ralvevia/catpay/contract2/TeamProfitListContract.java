package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface TeamProfitListContract {
    interface View2 {


        String getDate();

        int getPageSize();

        String getStart();

        String getEndDate();

        void showTeamProfitList(List<TeamProfitEntity> profitItemList);

        void showError(String errorMsg);

    }

    interface Model {
        /**
         * The third parameter is a level, not the end date. The view's getEndDate() and getPageSize()
         * have no matching parameter here.
         */
        void requestTeamProfitList(String date, String startDate, String level, ResultCallback<List<TeamProfitEntity>> callback);

        void requestTeamProfitDetail(String date, String levelId, ResultCallback<TeamProfitEntity> callback);
    }


    interface Presenter {

        void loadTeamProfitDetail();

    }
}
