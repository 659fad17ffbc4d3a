package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract2.StatusContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.PasswordRequest;

/**
 * Presenter for the status flow, backed by a PasswordRequest. All three requests use getStatusE as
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
        // Must run before any loadStatus method, since all of them use model.
        model=new PasswordRequest();
        return model;
    }

    @Override
    public void loadStatusA() {
        String status=view.getStatusE();
        model.requestStatusA(status, new ResultCallback<String>() {
            @Override
            public void onSuccess(String result, String s) {
                // The result and message are ignored. Success only moves the view to showStatusB.
                view.showStatusB();
            }

            @Override
            public void onFailure(String msg) {
                view.showStatusError(msg);
            }
        });
    }

    @Override
    public void loadStatusB() {
        String status=view.getStatusE();
        // The view is switched to showStatusC before the request starts. A failure calls
        // showStatusD after showing the error, while success leaves that state in place.
        view.showStatusC();
        model.requestStatusCount(status, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer, String s) {
                // The Integer is passed on as given, with no null check here.
                view.showStatusCount(integer);
            }

            @Override
            public void onFailure(String msg) {
                view.showStatusError(msg);
                view.showStatusD();
            }
        });
    }

    @Override
    public void loadStatusC() {
        // Four view values are sent in this order: E, F, G, H.
        model.requestStatusB(view.getStatusE(), view.getStatusF(),
                view.getStatusG(), view.getStatusH(), new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result, String s) {
                        view.showStatusA();
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showStatusError(msg);
                    }
                });
    }

    @Override
    public void loadStatusD() {
        // This only calls stopCountdown on the model. It makes no request and does not change the
        // view.
        model.stopCountdown();
    }
}
