/*
 * Fetches the current submission info and cancels an application by id. Each call uses an observer
 * built with true that forwards the result or the network error message to the caller's callback
 * unchanged.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.SubmitEntity;
import com.ralvevia.catpay.contract2.SubmitContract2;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

public class ApplyRepository extends BaseRequest implements SubmitContract2.SubmitModel {

    @Override
    public void requestSubmit(final ResultCallback<SubmitEntity> callback) {
        // The entity is forwarded with no null check, unlike AgentRepository's level list.
        request(getService().getSubmitInfo(), callback, new HttpObserver<SubmitEntity>(true) {
            @Override
            protected void onSuccess(SubmitEntity submitEntity, String msg) {
                callback.onSuccess(submitEntity, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Despite the method name, this sends the id to cancelAgentApply, and the server's string
     * result is handed on as is.
     */
    @Override
    public void requestSubmitById(String id, final ResultCallback<String> callback) {
        request(getService().cancelAgentApply(id), callback, new HttpObserver<String>(true) {
            @Override
            protected void onSuccess(String s, String msg) {
                callback.onSuccess(s, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
