/*
 * Fetches one agent's LoginInfo by id through an observer built with true, turning a null result
 * or a network error into a failure on the caller's callback.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.LoginInfo;
import com.ralvevia.catpay.contract2.LoginContract2;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

public class LoginRepository extends BaseRequest implements LoginContract2.LoginModel {

    @Override
    public void requestAgentInfo(String agentId, final ResultCallback<LoginInfo> callback) {
        // Fetches the agent by its id.
        request(getService().getAgentInfo(agentId), callback, new HttpObserver<LoginInfo>(true) {
            @Override
            protected void onSuccess(LoginInfo loginInfo, String msg) {
                // A null LoginInfo is reported as a failure with a fixed message, so onSuccess
                // only ever receives a non-null agent. Network errors keep their own message.
                if (null != loginInfo){
                    callback.onSuccess(loginInfo, msg);
                } else {
                    callback.onFailure("服务器异常");
                }
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
