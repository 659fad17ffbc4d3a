package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.UserEntity;
import com.ralvevia.catpay.http.ResultCallback;

public interface UserContract {
    interface UserView {
        String getPassword();
        void refreshUserInfo();
        void clearUserInfo();
        String getUserName();
        void showUserLoading();
        void showUserError(String message);
    }

    interface UserModel {
        /**
         * The result arrives as a UserEntity through the callback. Phone and password are both Strings,
         * so their order is not checked.
         */
        void requestLogin(String phone, String password, ResultCallback<UserEntity> callback);
        void saveSession(UserEntity entity);
    }

    interface UserPresenter {
        void login();
    }
}
