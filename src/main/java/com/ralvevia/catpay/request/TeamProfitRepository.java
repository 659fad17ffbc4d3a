package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.contract2.TeamProfitListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public class TeamProfitRepository extends BaseRequest implements TeamProfitListContract.Model {

    /**
     * Profit list for a level, type and month, passed to the service in the same order. The
     * observer has no flag.
     */
    @Override
    public void requestTeamProfitList(String level, String type, String month, final ResultCallback<List<TeamProfitEntity>> callback) {
        request(getService().listPromoteTeamProfits(level, type, month), callback, new HttpObserver<List<TeamProfitEntity>>() {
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
     * Detail for one level. The param value is sent as the second argument with a fixed "Y", and
     * the result passes through unchanged.
     */
    @Override
    public void requestTeamProfitDetail(String level, String param, final ResultCallback<TeamProfitEntity> callback) {
        request(getService().teamProfitMyAgent(level, param, "Y"), callback, new HttpObserver<TeamProfitEntity>() {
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
