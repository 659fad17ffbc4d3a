/*
 * Interfaces for paging team members by level and for fetching one member by month and agent id.
 * The paged call returns a List of ItemTeamEntity, while the single-member call returns one
 * ItemTeamEntity through its callback. Both reply through ResultCallback.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface TeamMemberContract {

    interface View2 {


        int getPageSize();

        String getStart();

        String getMonth();

        String getLevelId();

        void showTeamMembers(List<ItemTeamEntity> memberList);

        void showError(String errorMsg);
    }

    interface Model {

        /**
         * Takes levelId, start and length as Strings; the view's getPageSize() returns an int.
         */
        void requestTeamMembers(String levelId, String start, String length, ResultCallback<List<ItemTeamEntity>> callback);

        /**
         * The argument order is month, then agentId.
         */
        void requestTeamMember(String month, String agentId, ResultCallback<ItemTeamEntity> callback);
    }


    interface Presenter {

        void loadTeamMembers();

    }
}
