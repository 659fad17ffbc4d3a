package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.contract2.TeamMemberContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public class TeamItemQueryRepository extends BaseRequest implements TeamMemberContract.Model {

    /**
     * Member list by levelId, start and length, in the same order as the service call. The list
     * is passed on without a null check.
     */
    @Override
    public void requestTeamMembers(String levelId, String start, String length, final ResultCallback<List<ItemTeamEntity>> callback) {
        request(getService().listLevelAgents(levelId, start, length), callback, new HttpObserver<List<ItemTeamEntity>>() {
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

    /**
     * This uses the same teamDetail call as TeamItemRepository. The observer lacks the true flag.
     */
    @Override
    public void requestTeamMember(String month, String agentId, final ResultCallback<ItemTeamEntity> callback) {
        request(getService().teamDetail(month, agentId), callback, new HttpObserver<ItemTeamEntity>() {
            @Override
            protected void onSuccess(ItemTeamEntity itemTeamEntity, String msg) {
                callback.onSuccess(itemTeamEntity, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
