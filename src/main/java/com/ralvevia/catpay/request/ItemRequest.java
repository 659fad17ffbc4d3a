package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.contract2.ItemTeamEditContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

import io.reactivex.Observable;

/**
 * Team edit model. It does three lookups and returns each service result unchanged.
 */
public class ItemRequest extends BaseRequest implements ItemTeamEditContract.ItemTeamEditModel {
    @Override
    public void requestItemTeamEditA(String id, final ResultCallback<String> callback) {
        // Only the id is sent to collectAgent.
        Observable observable = getService().collectAgent(id);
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
    public void requestItemTeamEditC(String id, final ResultCallback<String> callback) {
        // Uses cancelCollectAgent, the same service call as TeamRequest.requestItemTeamDetail.
        Observable observable = getService().cancelCollectAgent(id);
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
    public void requestItemTeamEditB(String id, String parentId,String userCode, final ResultCallback<List<ItemTeamEntity>> callback) {
        // parentId and userCode are passed through in the order given, with no empty check.
        Observable observable = getService().listLevelAgents(id, parentId,userCode);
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
