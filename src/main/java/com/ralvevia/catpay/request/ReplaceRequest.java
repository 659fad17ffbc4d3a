/*
 * Wraps the replacement-record endpoints: two paged lists split by who started the record, a
 * detail fetch, and cancel and confirm actions. Everything goes through send. The lists and the
 * detail fetch pass false to HttpObserver; the two actions pass true.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.ItemConfirmReplaceEntity;
import com.ralvevia.catpay.bean.ReplaceDetailEntity;
import com.ralvevia.catpay.http.BaseCallModel;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

import io.reactivex.Observable;

/**
 * Device replacement records: the ones I started and the ones waiting for my confirmation.
 */
public class ReplaceRequest extends BaseRequest {

    /**
     * ReplaceRecordPresenter fills these from the view's tab status, start offset and page size as
     * text.
     */
    public void requestMyList(String status, String start, String length, ResultCallback<List<ItemConfirmReplaceEntity>> callback) {
        send(getService().listMyReplaces(status, start, length), callback, false);
    }

    public void requestToMeList(String status, String start, String length, ResultCallback<List<ItemConfirmReplaceEntity>> callback) {
        send(getService().listToMeReplaces(status, start, length), callback, false);
    }

    public void requestDetail(String id, ResultCallback<ReplaceDetailEntity> callback) {
        send(getService().getReplaceDetail(id), callback, false);
    }

    public void requestCancel(String id, String reason, ResultCallback<String> callback) {
        // Cancel carries a reason, while confirm below takes only the id.
        send(getService().cancelReplace(id, reason), callback, true);
    }

    public void requestConfirm(String id, ResultCallback<String> callback) {
        send(getService().confirmReplace(id), callback, true);
    }

    private <T> void send(Observable<BaseCallModel<T>> observable, final ResultCallback<T> callback, boolean loading) {
        request(observable, callback, new HttpObserver<T>(loading) {
            @Override
            protected void onSuccess(T data, String msg) {
                callback.onSuccess(data, msg);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
