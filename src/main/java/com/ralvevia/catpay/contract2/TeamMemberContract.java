package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface TeamMemberContract {

    interface View2 {


        int getPageSize();

        String getStart();

        String getStartDate();

        String getEndDate();

        void showTeamMembers(List<ItemTeamEntity> memberList);

        void showError(String errorMsg);
    }

    interface Model {

        /**
         * Takes keyword, team id and start date. The view's getPageSize() and getEndDate() match
         * none of these parameters.
         */
        void requestTeamMembers(String keyword, String teamId, String startDate, ResultCallback<List<ItemTeamEntity>> callback);

        void requestTeamMember(String number, String type, ResultCallback<ItemTeamEntity> callback);
    }


    interface Presenter {

        void loadTeamMembers();

    }
}
