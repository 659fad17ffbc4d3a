/*
 * Runs an account registration flow through a RegisterRepository: checking the account, requesting
 * a verification code, registering, and stopping the countdown. Each step reads its inputs from
 * the view at call time. createModel must run before any step, since it is the only place model is
 * set. No step here depends on another having run.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract2.SettingContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.RegisterRepository;

public class ReceiptSubmitPresenter extends BasePresenter implements SettingContract.Presenter {
    private SettingContract.View2 view;
    private RegisterRepository model;
    public ReceiptSubmitPresenter(SettingContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new RegisterRepository();
        return model;
    }

    @Override
    public void checkPhone() {
        // The account is passed to the request without an empty check.
        String account = view.getAccount();
        model.requestCheckPhone(account, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result, String message) {
                // The returned string is not used; success only triggers showCaptchaDialog.
                view.showCaptchaDialog();
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public void sendVerifyCode() {
        String account = view.getAccount();
        // The loading state starts before the request. On failure enableGetCode runs; on success
        // the returned seconds go to showCount.
        view.showCodeRequesting();
        model.requestVerifyCode(account, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer second, String message) {
                view.showCount(second);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
                // On failure, showError comes before enableGetCode. On success nothing here
                // re-enables the code button.
                view.enableGetCode();
            }
        });
    }

    @Override
    public void register() {
        // All four values are read at the moment of the call, and none of them is checked for
        // empty.
        String account = view.getAccount();
        String password = view.getPassword();
        String verifyCode = view.getVerifyCode();
        String inviteCode = view.getInviteCode();
        // Sends account, password, verify code and invite code in that order. Success only calls
        // onRegistered.
        model.requestRegister(account, password, verifyCode, inviteCode, new ResultCallback<String>() {
            @Override
            public void onSuccess(String s, String message) {
                view.onRegistered();
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }

    @Override
    public void stopCountdown() {
        // The countdown state is held by the repository, and this method only delegates to it, so
        // it also needs createModel to have run.
        model.stopCountdown();
    }
}
