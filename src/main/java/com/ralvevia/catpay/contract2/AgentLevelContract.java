/*
 * Interfaces for fetching a list of AgentLevelInfo and the level status of one agent. The view
 * gives its agent id and a SubmitEntity through getters. The model replies through ResultCallback,
 * with a list for the levels and a String for the status, which is the type showAgentLevelStatus
 * takes.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.AgentLevelInfo;
import com.ralvevia.catpay.bean.SubmitEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface AgentLevelContract {

    interface View2 {

        String getAgentId();

        SubmitEntity getSubmitInfo();

        void showAgentLevels(List<AgentLevelInfo> agentList);

        void showAgentLevelStatus(String codeName);

        void showSubmitResult(String iMchntCd);

        void showApplySuccess(String errorMsg);
    }

    interface Model {

        /**
         * Looks up one agent's level status from data, which carries the id from getAgentId().
         */
        void requestAgentLevelStatus(String data, ResultCallback<String> callback);

        void requestAgentLevels(ResultCallback<List<AgentLevelInfo>> callback);
    }


    interface Presenter {
        void refreshAgentLevels();

        void loadAgentLevels();

    }
}
