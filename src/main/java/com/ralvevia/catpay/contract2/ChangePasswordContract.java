package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

public interface ChangePasswordContract {
    interface View2 {

        String getOldPassword();

        String getNewPassword();

        String getConfirmPassword();

        String getPhone();


        void showSuccess();

        void showError(String errorMsg);
    }


    /**
     * The phone number goes last, as mobile, after the three password fields.
     */
    interface Model {
        // 向网络请求数据

        void requestChangePassword(String oldPassword, String newPassword, String confirmPassword, String mobile, ResultCallback<String> callback);
    }


    interface Presenter {
        // 业务处理

        void changePassword();
    }
}
