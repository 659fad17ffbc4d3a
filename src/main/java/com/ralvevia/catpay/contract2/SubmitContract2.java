/*
 * Defines the interfaces for a submit screen. The model loads a SubmitEntity with no arguments and
 * submits one String value, returning a String.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.SubmitEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface SubmitContract2 {

    interface SubmitView {
        String getSubmitInput();
        void showSubmitResult(SubmitEntity entity);
        void showSubmitToast(String message);
        void showSubmitHint(String hint);
        void showSubmitError(String message);
    }

    interface SubmitModel {
        /**
         * Takes no input, unlike requestSubmitById.
         */
        void requestSubmit(ResultCallback<SubmitEntity> callback);
        /**
         * The single String is the same type getSubmitInput returns.
         */
        void requestSubmitById(String info, ResultCallback<String> callback);
    }

    interface SubmitPresenter {
        void loadSubmit();
        void releaseSubmit();
    }
}
