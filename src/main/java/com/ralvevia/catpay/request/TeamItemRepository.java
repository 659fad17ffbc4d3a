package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.contract2.TeamItemContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

/**
 * Loads one team entry by id and name. The result or the network error message goes straight to
 * the callback.
 */
public class TeamItemRepository extends BaseRequest implements TeamItemContract.Model {

    @Override
    public void requestTeamItem(String id, String name, final ResultCallback<ItemTeamEntity> callback) {
        request(getService().teamDetail(id, name), callback, new HttpObserver<ItemTeamEntity>(true) {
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
