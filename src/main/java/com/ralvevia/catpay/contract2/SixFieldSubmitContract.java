package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

public interface SixFieldSubmitContract {
    interface SixFieldSubmitView {
        String getSixFieldInput();

        void showSixFieldError(String info);

        String getSixFieldValue();

        void setSixFieldValue(String p);

        String getSixFieldCode();

        String getSixFieldDesc();

        String getSixFieldFlag();

        String getSixFieldTag();
    }

    interface SixFieldSubmitModel {
        /**
         * Six String parameters in a row. Any swap compiles, so callers must keep this exact
         * order.
         */
        void requestSixFieldSubmit(String info, String page, String count, String group, String team, String level, ResultCallback<String> callback);
    }

    interface SixFieldSubmitPresenter {
        void loadSixFieldSubmit();
    }
}
