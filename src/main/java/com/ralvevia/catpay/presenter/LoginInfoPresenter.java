/*
 * Fetches a LoginInfo from LoginInfoRepository and hands it to showLoginInfo, or hands the failure
 * message to showError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.LoginInfo;
import com.ralvevia.catpay.contract2.LoginInfoContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.LoginInfoRepository;

/**
 * <p>
 * 登录信息接口
 *
 */

public class LoginInfoPresenter extends BasePresenter implements LoginInfoContract.Presenter {

    private LoginInfoRepository model;
    private LoginInfoContract.View2 view;


    public LoginInfoPresenter(LoginInfoContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadLoginInfo() {
        // Nothing is read from the view or stored locally; unlike AgentInfoPresenter, the result
        // is passed to the view directly.
        model.requestLoginInfo(new ResultCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo, String msg) {
                view.showLoginInfo(loginInfo);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        // Runs in the base constructor before view is set.
        model = new LoginInfoRepository();
        return model;
    }

}
