/*
 * Fetches a MessageEntity through MessageRequest with no view input and shows it, or sends the
 * failure message to showMessageError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.MessageEntity;
import com.ralvevia.catpay.contract2.MessageContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.MessageRequest;

public class MessagePresenter2 extends BasePresenter implements MessageContract.MessagePresenter {

    private MessageContract.MessageView view;
    /**
     * Set in createModel; if that has not run, loadMessage throws a NullPointerException on this
     * field.
     */
    private MessageRequest model;

    public MessagePresenter2(MessageContract.MessageView view) {
        this.view = view;
    }



    @Override
    public void loadMessage() {
        model.requestMessage(new ResultCallback<MessageEntity>() {
            @Override
            public void onSuccess(MessageEntity messageEntity, String s) {
                // Success shows the entity as received and ignores the server message.
                view.showMessage(messageEntity);
            }

            @Override
            public void onFailure(String msg) {
                view.showMessageError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        model=new MessageRequest();
        return model;
    }
}
