/*
 * Lists the collected agents and cancels one collection. listCollects takes no arguments, while
 * cancelCollectAgent takes the agent id without a check, the same call
 * ItemRequest.requestCancelCollect makes. Both go through BaseRequest.request, and results or
 * error messages reach the caller's callback unchanged.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.contract2.ItemTeamContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

import io.reactivex.Observable;

public class TeamRequest extends BaseRequest implements ItemTeamContract.ItemTeamModel {
    @Override
    public void requestCancelCollect(String agentId, final ResultCallback<String> callback) {
        Observable observable = getService().cancelCollectAgent(agentId);
        request(observable, callback, new HttpObserver<String>() {
            @Override
            protected void onSuccess(String o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void requestItemTeamList(final ResultCallback<List<ItemTeamEntity>> callback) {
        // The full list comes back in one call, with no start or length paging as in
        // ItemRequest.requestLevelAgents.
        Observable observable = getService().listCollects();
        request(observable, callback, new HttpObserver<List<ItemTeamEntity>>() {
            @Override
            protected void onSuccess(List<ItemTeamEntity> o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
