/*
 * Runs login for a user view. It takes the name and password from the view, sends them through
 * LoginApi, and on success stores the session before telling the view to refresh. Failures go to
 * showUserError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.UserEntity;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.UserContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.LoginApi;

public class LoginPresenter extends BasePresenter implements UserContract.UserPresenter {

    private UserContract.UserView view;
    /**
     * Set only in createModel. Both login and its success callback use it, so createModel
     * must run before any load.
     */
    private LoginApi request;

    public LoginPresenter(UserContract.UserView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        request = new LoginApi();
        return request;
    }

    @Override
    public void login() {
        request.requestLogin(view.getUserName(), view.getPassword(), new ResultCallback<UserEntity>() {

            @Override
            public void onSuccess(UserEntity data, String msg) {
                // Saving comes first, so the session write for this login has already been made by
                // the time refreshUserInfo runs.
                request.saveSession(data);
                view.refreshUserInfo();
            }

            @Override
            public void onFailure(String msg) {
                view.showUserError(msg);
            }
        });
    }
}
