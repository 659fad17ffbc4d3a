package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

public interface StatusContract {

    /**
     * Reset success, captcha, code sending and button reset each have their own method, so the view
     * can show each outcome differently.
     */
    interface StatusView {
        void showStatusError(String info);
        void showResetSuccess();
        void showCaptcha();
        void showCodeSending();
        void resetCodeButton();
        void onCountdown(int p);
        String getAccount();
        String getVerifyCode();
        String getNewPassword();
        String getConfirmPassword();
    }

    interface StatusModel {
        void requestStatusA(String info, ResultCallback<String> callback);
        void requestStatusB(String info, String page, String code, String tag, ResultCallback<String> callback);
        /**
         * The result is a boxed Integer. Unboxing a null into onCountdown's int throws
         * NullPointerException.
         */
        void requestStatusCount(String info, ResultCallback<Integer> callback);
    }

    interface StatusPresenter {
        void requestCode();
        void submit();
        void sendCode();
        void release();
    }


}
