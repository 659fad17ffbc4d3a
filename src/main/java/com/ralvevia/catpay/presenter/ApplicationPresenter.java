package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.contract2.SixFieldSubmitContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.FeedbackRequest;

/**
 * Presenter that sends six view fields in a single FeedbackRequest.
 */
public class ApplicationPresenter extends BasePresenter implements SixFieldSubmitContract.SixFieldSubmitPresenter{

    private SixFieldSubmitContract.SixFieldSubmitView view;
    private FeedbackRequest model;

    @Override
    public BaseRequest createModel() {
        // Must run before loadSixFieldSubmit, which uses model.
        model=new FeedbackRequest();
        return model;
    }

    public ApplicationPresenter(SixFieldSubmitContract.SixFieldSubmitView view) {
        this.view = view;
    }

    @Override
    public void loadSixFieldSubmit() {
        // The six getters are passed in a fixed order: agent id, real name, phone, email, type, content.
        // Reordering them changes which field the server receives.
        model.requestSixFieldSubmit(view.getAgentId(), view.getRealName(),
                view.getMobilePhone(), view.getEmail(), view.getFeedbackType(),
                view.getFeedbackContent(),
                new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result, String s) {
                        // On success the server message is passed to onSubmitted.
                        view.onSubmitted(s);
                    }

                    @Override
                    public void onFailure(String msg) {
                        view.showSixFieldError(msg);
                    }
                });
    }
}
