/*
 * Defines the interfaces for submitting a six-field feedback form. The model takes all six values
 * as Strings plus a ResultCallback of String.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

public interface SixFieldSubmitContract {
    interface SixFieldSubmitView {
        String getAgentId();

        void showSixFieldError(String info);

        String getRealName();

        void onSubmitted(String message);

        String getMobilePhone();

        String getEmail();

        String getFeedbackContent();

        String getFeedbackType();
    }

    interface SixFieldSubmitModel {
        /**
         * Types do not protect these seven-argument calls. The view's id getter is named
         * getAgentId but fills userId. feedbackType comes before feedbackContent here, even though
         * the view declares their getters in the opposite order.
         */
        void requestSixFieldSubmit(String userId, String realName, String mobilePhone, String email, String feedbackType, String feedbackContent, ResultCallback<String> callback);
    }

    interface SixFieldSubmitPresenter {
        void loadSixFieldSubmit();
    }
}
