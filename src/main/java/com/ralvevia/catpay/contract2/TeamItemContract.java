package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface TeamItemContract {

    interface View2 {

        String getTeamId();

        void showTeamItems(List<ItemTeamEntity> orderList);


        void showError(String errorMsg);

        ItemTeamEntity getTeamItem();
    }

    interface Model {


        /**
         * Takes a profit date in addition to the team id. The view exposes getTeamId() and
         * getTeamItem(), but no date.
         */
        void requestTeamItem(String teamId, String profitDate, ResultCallback<ItemTeamEntity> callback);
    }


    interface Presenter {
        void loadTeamItem();
    }
}
