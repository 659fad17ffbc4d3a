package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.CardEntity;
import com.ralvevia.catpay.bean.CheckAmountEntity;
import com.ralvevia.catpay.contract2.CardContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

/**
 * Card lookup, amount check and withdrawal. Each passes results through and turns network errors
 * into failures.
 */
public class CardRepository extends BaseRequest implements CardContract.Model {

    @Override
    public void requestCard(final ResultCallback<CardEntity> callback) {
        request(getService().getDefaultBankCard(), callback, new HttpObserver<CardEntity>() {
            @Override
            protected void onSuccess(CardEntity cardEntity, String msg) {
                callback.onSuccess(cardEntity, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * The amount check and withdrawal both send the params with a fixed "Y" and an observer built with
     * true. The card fetch uses neither.
     */
    @Override
    public void requestCheckAmount(String params, final ResultCallback<CheckAmountEntity> callback) {
        request(getService().checkAmount(params, "Y"), callback, new HttpObserver<CheckAmountEntity>(true) {
            @Override
            protected void onSuccess(CheckAmountEntity checkAmountEntity, String msg) {
                callback.onSuccess(checkAmountEntity, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * The withdrawal passes the server's result string on unchanged, and nothing local is cleared here.
     */
    @Override
    public void requestWithdraw(String params, final ResultCallback<String> callback) {
        request(getService().drawRecord(params, "Y"), callback, new HttpObserver<String>(true) {
            @Override
            protected void onSuccess(String s, String s2) {
                callback.onSuccess(s, s2);
            }

            @Override
            public void onNetError(String s) {
                callback.onFailure(s);
            }
        });
    }
}
