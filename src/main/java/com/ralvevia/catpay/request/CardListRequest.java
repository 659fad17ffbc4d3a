/*
 * Lists bank cards and removes one by card id. Both methods pass the service call, the callback
 * and a default-built HttpObserver to the inherited request method, and the observer forwards data
 * and error text to that callback as they arrive.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.CardListInfo;
import com.ralvevia.catpay.contract2.CardListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public class CardListRequest extends BaseRequest implements CardListContract.Model{

    @Override
    public void requestCardList(final ResultCallback<List<CardListInfo>> callback) {
        request(getService().listBankCards(), callback, new HttpObserver<List<CardListInfo>>() {
            @Override
            protected void onSuccess(List<CardListInfo> data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void requestCardAction(String cardId, final ResultCallback<String> callback) {
        // Despite the method name, the call sent deletes the card with this id, and the card id is
        // not checked first.
        request(getService().deleteBankCard(cardId), callback, new HttpObserver<String>() {
            @Override
            protected void onSuccess(String data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
