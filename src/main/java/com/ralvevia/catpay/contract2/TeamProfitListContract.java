/*
 * Interfaces for paging lists of TeamProfitEntity by level and for fetching one profit detail by
 * month and agent id. The view supplies a date, a level id, a start and a page size. Both model
 * calls reply through ResultCallback: a list for the page, and one entity for the detail.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface TeamProfitListContract {
    interface View2 {


        String getDate();

        int getPageSize();

        String getStart();

        String getLevelId();

        void showTeamProfitList(List<TeamProfitEntity> profitItemList);

        void showError(String errorMsg);

    }

    interface Model {
        /**
         * levelId, start and length are Strings; the view's getPageSize() returns an int.
         */
        void requestTeamProfitList(String levelId, String start, String length, ResultCallback<List<TeamProfitEntity>> callback);

        void requestTeamProfitDetail(String month, String agentId, ResultCallback<TeamProfitEntity> callback);
    }


    interface Presenter {

        /**
         * This is the only method the presenter declares.
         */
        void loadTeamProfitDetail();

    }
}
