/*
 * Sends a password change request built from four view values. It reports success through
 * showSuccess, or the failure message through showError.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract2.ChangePasswordContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.PasswordRepository;

/**
 * <p>
 * 修改密码接口
 *
 */

public class ParamSubmitPresenter extends BasePresenter implements ChangePasswordContract.Presenter {

    private ChangePasswordContract.View2 view;
    private PasswordRepository model;

    public ParamSubmitPresenter(ChangePasswordContract.View2 view) {
        this.view = view;
    }

    @Override
    public void changePassword() {
        // The user number and the old, new and confirmation passwords are forwarded with no check
        // in this class.
        model.requestChangePassword(
                view.getUserNo(),
                view.getOldPassword(),
                view.getNewPassword(),
                view.getConfirmPassword(),
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // showSuccess takes no arguments, so neither the returned data nor msg
                        // reaches the view.
                        view.showSuccess();
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showError(msg);
                    }
                });
    }

    @Override
    public BaseRequest createModel() {
        // Called by the base constructor, so model exists before changePassword runs; view is
        // still null here.
        model = new PasswordRepository();
        return model;
    }


}
