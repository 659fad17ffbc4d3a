/*
 * Wraps three agent actions: collecting an agent, cancelling that collection, and loading a page
 * of agents for a level. Each passes its strings straight to the matching ApiService call through
 * BaseRequest.request. The HttpObserver's onSuccess and onFailure go to the caller's callback
 * without change.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.contract2.ItemTeamEditContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

import io.reactivex.Observable;

public class ItemRequest extends BaseRequest implements ItemTeamEditContract.ItemTeamEditModel {
    @Override
    public void requestCollect(String agentId, final ResultCallback<String> callback) {
        // Only the id is sent to collectAgent.
        Observable observable = getService().collectAgent(agentId);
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

    /**
     * Like requestCollect, the result is a plain string, so the caller gets only the service's
     * string and message.
     */
    @Override
    public void requestCancelCollect(String agentId, final ResultCallback<String> callback) {
        // Uses cancelCollectAgent, the same service call as TeamRequest.requestCancelCollect.
        Observable observable = getService().cancelCollectAgent(agentId);
        request(observable, callback, new HttpObserver<String>() {
            @Override
            protected void onSuccess(String o, String message) {
                callback.onSuccess(o,message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void requestLevelAgents(String levelId, String start,String length, final ResultCallback<List<ItemTeamEntity>> callback) {
        // start and length are passed through in the order given, with no empty check.
        Observable observable = getService().listLevelAgents(levelId, start,length);
        // Success hands the same List<ItemTeamEntity> reference to the callback, with no filtering
        // or copying.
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
