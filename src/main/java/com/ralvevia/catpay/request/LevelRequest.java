/*
 * Loads two sets of level header data, neither of which takes arguments. getReferrer returns one
 * ItemTeamEntity, and getLevelHead returns a list of LevelHeadEntity. Each call goes through
 * BaseRequest.request, and results or error messages reach the caller's callback unchanged.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.bean.LevelHeadEntity;
import com.ralvevia.catpay.contract2.LevelHeadContract2;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

import io.reactivex.Observable;

public class LevelRequest extends BaseRequest implements LevelHeadContract2.LevelHeadModel {
    @Override
    public void requestLevelHead(final ResultCallback<ItemTeamEntity> callback) {
        // The referrer arrives as a single ItemTeamEntity, the same type that TeamRequest and
        // ItemRequest receive in lists.
        Observable observable = getService().getReferrer();
        request(observable, callback, new HttpObserver<ItemTeamEntity>() {
            @Override
            protected void onSuccess(ItemTeamEntity o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    @Override
    public void requestLevelHeadList(final ResultCallback<List<LevelHeadEntity>> callback) {
        Observable observable = getService().getLevelHead();
        request(observable, callback, new HttpObserver<List<LevelHeadEntity>>() {
            @Override
            protected void onSuccess(List<LevelHeadEntity> o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
