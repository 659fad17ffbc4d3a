/*
 * Fetches the team profit level headers and one month's team profit summary. Each call is
 * forwarded by its own HttpObserver to the caller's callback. Neither call uses the other's
 * result, so they can run in either order.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.contract2.TeamLevelContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public class ProfitSummaryRepository extends BaseRequest implements TeamLevelContract.Model {

    @Override
    public void requestTeamLevels(final ResultCallback<List<LevelHeadEntity>> callback) {
        // Headers come from getTeamProfitLevelHead, not LevelHeadRepository's getLevelHead, even
        // though both produce LevelHeadEntity lists. The list is forwarded without a null check.
        request(getService().getTeamProfitLevelHead(), callback, new HttpObserver<List<LevelHeadEntity>>() {
            @Override
            protected void onSuccess(List<LevelHeadEntity> levelHeadEntities, String msg) {
                callback.onSuccess(levelHeadEntities, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Profit for one month, sent with a fixed "Y". This observer is built with true, unlike the
     * level list above.
     */
    @Override
    public void requestTeamProfitLevel(String month, final ResultCallback<TeamProfitEntity> callback) {
        request(getService().teamProfitIndex(month, "Y"), callback, new HttpObserver<TeamProfitEntity>(true) {
            @Override
            protected void onSuccess(TeamProfitEntity teamProfitEntities, String msg) {
                // Despite its plural name, the parameter holds one TeamProfitEntity, which is
                // forwarded unchanged.
                callback.onSuccess(teamProfitEntities, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
