/*
 * Loads one agent's team devices, filtered by use status and paged by start and length. The
 * TeamMachinesEntity or the network error message goes straight to the callback.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.TeamMachinesEntity;
import com.ralvevia.catpay.contract2.TeamMachinesContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

public class TeamMachinesRepository extends BaseRequest implements TeamMachinesContract.Model {

    @Override
    public void requestTeamMachines(String agentId, String useStatus, String start, String length, final ResultCallback<TeamMachinesEntity> callback) {
        // The service takes length before start, the reverse of this method's parameter order,
        // while agentId and useStatus keep their positions. Changing either order would swap the
        // paging values.
        request(getService().listTeamDevices(agentId, useStatus, length, start), callback, new HttpObserver<TeamMachinesEntity>() {
            @Override
            protected void onSuccess(TeamMachinesEntity teamMachinesEntity, String msg) {
                callback.onSuccess(teamMachinesEntity, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
