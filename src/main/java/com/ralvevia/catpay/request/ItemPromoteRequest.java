package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemAgentEntity;
import com.ralvevia.catpay.bean.ItemPromoteEntity;
import com.ralvevia.catpay.contract2.PromoteContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

/**
 * Loads paged promotion items and looks up an agent by phone.
 */
public class ItemPromoteRequest extends BaseRequest implements PromoteContract.Model{

    @Override
    public void requestPromoteItems(String date, String pageNum, String startTime, final ResultCallback<List<ItemPromoteEntity>> callback) {
        // Arguments go to the service in the same order this method receives them.
        request(getService().listPromoteAgents(date, pageNum, startTime), callback, new HttpObserver<List<ItemPromoteEntity>>() {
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
    public void requestAgent(String profixPhone, final ResultCallback<ItemAgentEntity> callback) {
        // The phone value is sent as given, with no empty check here.
        request(getService().getAgentStatistic(profixPhone), callback, new HttpObserver<ItemAgentEntity>() {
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
