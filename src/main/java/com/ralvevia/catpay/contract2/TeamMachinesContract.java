/*
 * Interfaces for paging one agent's machines, filtered by use status. The view supplies the agent
 * id, use status, start and page size. The model takes them in that order, with the page size
 * passed as length, and returns a single TeamMachinesEntity rather than a list.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.TeamMachinesEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface TeamMachinesContract {

    interface View2 {

        String getStart();

        String getAgentId();

        String getUseStatus();

        int getPageSize();

        void showTeamMachines(TeamMachinesEntity machineList);

        void showError(String errorMsg);
    }

    interface Model {
        /**
         * Paged by a String length, while getPageSize() on the view returns an int.
         */
        void requestTeamMachines(String agentId, String useStatus, String start, String length, ResultCallback<TeamMachinesEntity> callback);
    }


    interface Presenter {

        void loadTeamMachines();

    }
}
