/*
 * Fetches invite data for the agent id held by AppNavigator and passes it, or the error message,
 * to the view. Because it implements the contract's Presenter, loadData is the view's entry point.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.InvitePartnerInfo;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.mvp.contract.TinyUserContract;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.InvitePartnerApi;
import com.ralvevia.catpay.utils.AppNavigator;

/**
 * Loads the current agent's invite data for the micro-maker invite screen.
 */
public class TinyUserPresenter extends BasePresenter implements TinyUserContract.Presenter {

    private TinyUserContract.View view;
    private InvitePartnerApi model;

    public TinyUserPresenter(TinyUserContract.View view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new InvitePartnerApi();
        return model;
    }

    @Override
    public void loadData() {
        // The agent id is read from AppNavigator when loadData runs, not from the view.
        model.requestInvitePartner(AppNavigator.getAgentId(), new ResultCallback<InvitePartnerInfo>() {
            @Override
            public void onSuccess(InvitePartnerInfo info, String msg) {
                view.showPartnerInfo(info);
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
