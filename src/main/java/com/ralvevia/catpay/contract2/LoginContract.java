/*
 * Interfaces for logging in with a phone number and a verification code. The view supplies the
 * phone, the code and a Context. The model makes two requests through ResultCallback: the code
 * request replies with an Integer, and the login request replies with a LoginInfo. The view shows
 * a countdown, that the code was sent, errors, and a successful login.
 */
package com.ralvevia.catpay.contract2;

import android.content.Context;

import com.ralvevia.catpay.bean.LoginInfo;
import com.ralvevia.catpay.http.ResultCallback;

public interface LoginContract {

    /**
     * 处理登录中可执行的方法
     */
    interface Presenter {
        /**
         * 開始登陸
         */
        void login();

        /**
         * 寄出認證碼
         */
        void sendCode();

        void clearForm();

    }

    interface View2 {


        /**
         * 取得手機號碼
         */
        String getPhone();

        /**
         * 取得認證碼
         */
        String getCode();

        void showError(String errorMsg);

        /**
         * 顯示倒計時
         */
        void showCountdown(int count);

        void showCodeSent();

        /**
         * 隱藏讀取中
         */
        void hideLoading();

        void showLoginSuccess();

        /**
         * 取得context
         */
        Context getContext();
    }

    /**
     * 執行登入中的工作
     */
    interface Model {

        /**
         * 登入的 Request API 請求
         */
        void requestLogin(Context context, String phone, String verifyCode, ResultCallback<LoginInfo> resultCallback);

        /**
         * 跟伺服器要求認證碼
         */
        void requestVerifyCode(Context context, String phone, ResultCallback<Integer> listener);
    }
}
