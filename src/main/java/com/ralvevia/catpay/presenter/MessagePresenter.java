/*
 * Loads a page of messages through a MessageListRequest and shows the list in the view, with
 * failure text going to showError. The page start and size are read from the view at call time.
 * createModel must have stored the request before loadMessageList runs.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.MessageListEntity;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.MessageListContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.MessageListRequest;

import java.util.List;

public class MessagePresenter extends BasePresenter implements MessageListContract.Presenter {

    private MessageListContract.View2 view;
    private MessageListRequest request;

    public MessagePresenter(MessageListContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        request = new MessageListRequest();
        return request;
    }

    @Override
    public void loadMessageList() {
        // The start goes first, then the page size, which is turned into a string with
        // String.valueOf.
        request.requestMessageList(view.getStart(), String.valueOf(view.getPageSize()), new ResultCallback<List<MessageListEntity>>() {

            @Override
            public void onSuccess(List<MessageListEntity> data, String msg) {
                // The list is handed on as received, with no null or empty handling here.
                view.showMessageList(data);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
