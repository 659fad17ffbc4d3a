/*
 * Loads the level header list through getLevelHead and passes the list or the network error
 * message straight to the caller's callback.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.contract2.LevelHeadContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public class LevelHeadRepository extends BaseRequest implements LevelHeadContract.Model {

    @Override
    public void requestLevelHeads(final ResultCallback<List<LevelHeadEntity>> callback) {
        // This uses getLevelHead, a different service call from the getTeamProfitLevelHead used by
        // ProfitSummaryRepository, though both yield LevelHeadEntity lists.
        request(getService().getLevelHead(), callback, new HttpObserver<List<LevelHeadEntity>>(true) {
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
}
