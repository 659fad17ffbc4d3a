package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.contract2.TeamItemContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

/**
 * Loads one team entry by month and agent id. The result or the network error message goes straight
 * to the callback.
 */
public class TeamItemRepository extends BaseRequest implements TeamItemContract.Model {

    @Override
    public void requestTeamItem(String month, String agentId, final ResultCallback<ItemTeamEntity> callback) {
        request(getService().teamDetail(month, agentId), callback, new HttpObserver<ItemTeamEntity>(true) {
            @Override
            protected void onSuccess(ItemTeamEntity entity, String msg) {
                callback.onSuccess(entity, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
