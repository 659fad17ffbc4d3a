package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.contract2.TeamListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

/**
 * Fetches the team list for a search text. Unlike AgentRepository, the list is passed on without a
 * null check.
 */
public class TeamItemListRepository extends BaseRequest implements TeamListContract.Model {

    @Override
    public void requestTeamList(String searchInfo, final ResultCallback<List<ItemTeamEntity>> callback) {
        request(getService().searchTeamAgents(searchInfo), callback, new HttpObserver<List<ItemTeamEntity>>(true) {
            @Override
            protected void onSuccess(List<ItemTeamEntity> list, String msg) {
                callback.onSuccess(list, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
