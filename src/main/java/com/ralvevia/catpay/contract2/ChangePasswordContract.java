package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.http.ResultCallback;

public interface ChangePasswordContract {
    interface View2 {

        String getUserNo();

        String getOldPassword();

        String getNewPassword();

        String getConfirmPassword();


        void showSuccess();

        void showError(String errorMsg);
    }


    /**
     * The user number goes first, as userNo, before the three password fields.
     */
    interface Model {
        // 向网络请求数据

        void requestChangePassword(String userNo, String oldPassword, String newPassword, String confirmPassword, ResultCallback<String> callback);
    }


    interface Presenter {
        // 业务处理

        void changePassword();
    }
}
