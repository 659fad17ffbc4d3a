package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.MessageListEntity;
import com.ralvevia.catpay.contract2.MessageListContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

/**
 * Loads one page of messages from a start row. The length is sent as a string exactly as given.
 */
public class MessageListRequest extends BaseRequest implements MessageListContract.Model{

    @Override
    public void requestMessageList(String start, String length, final ResultCallback<List<MessageListEntity>> callback) {
        // Results and errors are forwarded to the callback unchanged.
        request(getService().listMessages(start, length), callback, new HttpObserver<List<MessageListEntity>>() {
            @Override
            protected void onSuccess(List<MessageListEntity> data, String error) {
                callback.onSuccess(data, error);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
