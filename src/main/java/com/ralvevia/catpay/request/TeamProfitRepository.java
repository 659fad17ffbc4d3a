package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.contract2.TeamProfitListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public class TeamProfitRepository extends BaseRequest implements TeamProfitListContract.Model {

    /**
     * Profit list for a levelId, start and length, passed to the service in the same order. The
     * observer has no flag.
     */
    @Override
    public void requestTeamProfitList(String levelId, String start, String length, final ResultCallback<List<TeamProfitEntity>> callback) {
        request(getService().listPromoteTeamProfits(levelId, start, length), callback, new HttpObserver<List<TeamProfitEntity>>() {
            @Override
            protected void onSuccess(List<TeamProfitEntity> teamProfitEntities, String msg) {
                callback.onSuccess(teamProfitEntities, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Detail for one month. The agentId value is sent as the second argument with a fixed "Y", and
     * the result passes through unchanged.
     */
    @Override
    public void requestTeamProfitDetail(String month, String agentId, final ResultCallback<TeamProfitEntity> callback) {
        request(getService().teamProfitMyAgent(month, agentId, "Y"), callback, new HttpObserver<TeamProfitEntity>() {
            @Override
            protected void onSuccess(TeamProfitEntity teamProfitEntities, String msg) {
                callback.onSuccess(teamProfitEntities, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
