package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

public interface SettingContract {
    /**
     * 暴露方法给View,
     * 网络请求回调
     */
    interface View2 {
        String getAccount();

        String getPassword();

        String getInviteCode();

        String getVerifyCode();

        void showCount(int count);

        void showCaptchaDialog();

        void showError(String errorMEssage);

        void onRegistered();

        void showCodeRequesting();

        void enableGetCode();
    }

    /**
     * phone goes out as a String in requestCheckPhone and requestVerifyCode. The count result comes
     * back as an Integer, while showCount takes an int.
     */
    interface Model {
        // 网络请求

        void requestCheckPhone(String phone, ResultCallback<String> checkPhoneCallback);

        /**
         * All four form values are passed as given, and this signature checks none of
         * them.
         */
        void requestRegister(String account, String password, String verifyCode, String inviteCode, ResultCallback<String> registerCallback);

        void requestVerifyCode(String phone, ResultCallback<Integer> countdownCallback);
    }


    interface Presenter {
        // 业务处理

        void checkPhone();

        void sendVerifyCode();

        void register();

        void stopCountdown();

    }


}
