/*
 * Defines the interfaces for loading agent info by the id the view supplies.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.LoginInfo;
import com.ralvevia.catpay.http.ResultCallback;

public interface LoginContract2 {

    interface LoginView {
        /**
         * Returns the agent id as a String.
         */
        String getAgentId();

        void showLoginError(String info);

        void showAgentInfo();
    }

    interface LoginModel {
        /**
         * The result is a LoginInfo, but showAgentInfo takes no argument, so the view does not
         * receive it through that method.
         */
        void requestAgentInfo(String agentId , ResultCallback<LoginInfo> callback);

    }

    interface LoginPresenter {
        void loadAgentInfo();
    }



}
