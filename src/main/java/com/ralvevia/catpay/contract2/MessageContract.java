/*
 * Defines the interfaces for loading a MessageEntity with no arguments. The result goes to
 * showMessage, and failures go to showMessageError.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.MessageEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface MessageContract {
    interface MessageView {
        void showMessage(MessageEntity entity);
        void showMessageError(String message);
    }

    interface MessageModel {
        void requestMessage(ResultCallback<MessageEntity> callback);
    }

    interface MessagePresenter {
        void loadMessage();
    }
}
