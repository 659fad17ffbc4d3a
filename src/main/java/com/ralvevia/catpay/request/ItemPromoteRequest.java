/*
 * Both methods wrap a service call in a default-built HttpObserver whose success and failure
 * handlers relay to the caller's callback. Each gives that observer to the inherited request
 * method along with the same callback. The list call is paged by start and length and filtered by
 * levelId.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemAgentEntity;
import com.ralvevia.catpay.bean.ItemPromoteEntity;
import com.ralvevia.catpay.contract2.PromoteContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

/**
 * Loads paged promotion items and looks up an agent by agent id.
 */
public class ItemPromoteRequest extends BaseRequest implements PromoteContract.Model{

    @Override
    public void requestPromoteItems(String levelId, String start, String length, final ResultCallback<List<ItemPromoteEntity>> callback) {
        // levelId, start and length pass through as strings in this method's own order, with no
        // checks.
        request(getService().listPromoteAgents(levelId, start, length), callback, new HttpObserver<List<ItemPromoteEntity>>() {
            @Override
            protected void onSuccess(List<ItemPromoteEntity> data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });

    }

    @Override
    public void requestAgent(String agentId, final ResultCallback<ItemAgentEntity> callback) {
        // The agent id is sent as given, with no empty check here.
        request(getService().getAgentStatistic(agentId), callback, new HttpObserver<ItemAgentEntity>() {
            // The agent statistics result reaches the caller as one ItemAgentEntity, not as a
            // list.
            @Override
            protected void onSuccess(ItemAgentEntity data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

}
