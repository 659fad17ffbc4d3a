package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract2.StatusContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.PasswordRequest;

/**
 * Presenter for the status flow, backed by a PasswordRequest. All three requests use getAccount as
 * their first argument.
 */
public class StatusPresenter extends BasePresenter implements StatusContract.StatusPresenter {

    private StatusContract.StatusView view;
    private PasswordRequest model;

    public StatusPresenter(StatusContract.StatusView view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        // Must run before any presenter method, since all of them use model.
        model=new PasswordRequest();
        return model;
    }

    @Override
    public void requestCode() {
        String status=view.getAccount();
        model.requestStatusA(status, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result, String s) {
                // The result and message are ignored. Success only moves the view to showCaptcha.
                view.showCaptcha();
            }

            @Override
            public void onFailure(String msg) {
                view.showStatusError(msg);
            }
        });
    }

    @Override
    public void sendCode() {
        String status=view.getAccount();
        // The view is switched to showCodeSending before the request starts. A failure calls
        // resetCodeButton after showing the error, while success leaves that state in place.
        view.showCodeSending();
        model.requestStatusCount(status, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer, String s) {
                // The Integer is passed on as given, with no null check here.
                view.onCountdown(integer);
            }

            @Override
            public void onFailure(String msg) {
                view.showStatusError(msg);
                view.resetCodeButton();
            }
        });
    }

    @Override
    public void submit() {
        // Four view values are sent in this order: account, code, new and confirm password.
        model.requestStatusB(view.getAccount(), view.getVerifyCode(),
                view.getNewPassword(), view.getConfirmPassword(), new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result, String s) {
                        view.showResetSuccess();
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showStatusError(msg);
                    }
                });
    }

    @Override
    public void release() {
        // This only calls stopCountdown on the model. It makes no request and does not change the
        // view.
        model.stopCountdown();
    }
}
