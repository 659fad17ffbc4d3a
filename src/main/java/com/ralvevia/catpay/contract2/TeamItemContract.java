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
         * Takes an agent id in addition to the month. The view exposes getTeamId() and
         * getTeamItem().
         */
        void requestTeamItem(String month, String agentId, ResultCallback<ItemTeamEntity> callback);
    }


    interface Presenter {
        void loadTeamItem();
    }
}
