/*
 * Loads the message index with a single getMessageIndex call that takes no arguments. The
 * MessageEntity or the error message goes to the caller's callback, and the HttpObserver is built
 * with true, as in AddressRequest2.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.MessageEntity;
import com.ralvevia.catpay.contract2.MessageContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import io.reactivex.Observable;

public class MessageRequest extends BaseRequest implements MessageContract.MessageModel {


    @Override
    public void requestMessage(final ResultCallback<MessageEntity> callback) {
        Observable observable = getService().getMessageIndex();
        request(observable, callback, new HttpObserver<MessageEntity>(true) {
            @Override
            protected void onSuccess(MessageEntity o, String message) {
                callback.onSuccess(o, message);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }
}
