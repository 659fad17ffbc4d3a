/*
 * Interfaces for fetching a LoginInfo with no request arguments. The model replies through
 * ResultCallback, and the view shows the info or an error message.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.LoginInfo;
import com.ralvevia.catpay.http.ResultCallback;

public interface LoginInfoContract {

    interface View2 {

        void showLoginInfo(LoginInfo loginInfo);

        void showError(String errorMsg);
    }

    interface Model {
        void requestLoginInfo(ResultCallback<LoginInfo> callback);
    }


    interface Presenter {

        void loadLoginInfo();

    }
}
