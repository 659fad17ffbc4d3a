/*
 * Refreshes the current user's LoginInfo through refreshUser and forwards the entity or the
 * network error message to the callback.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.LoginInfo;
import com.ralvevia.catpay.contract2.LoginInfoContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

public class LoginInfoRepository extends BaseRequest implements LoginInfoContract.Model {

    @Override
    public void requestLoginInfo(final ResultCallback<LoginInfo> callback) {
        // The observer is built without true, and the LoginInfo is forwarded without the null
        // check that LoginRepository applies.
        request(getService().refreshUser(), callback, new HttpObserver<LoginInfo>() {
            @Override
            protected void onSuccess(LoginInfo loginInfo, String s2) {
                callback.onSuccess(loginInfo, s2);
            }

            @Override
            public void onNetError(String s) {
                callback.onFailure(s);
            }
        });
    }
}
