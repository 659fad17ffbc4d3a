/*
 * Fetches invite-partner info for the view's code through InvitePartnerApi and shows it. When the
 * success result fails ObjectUtils.isValid, it shows a fixed error text instead.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.InvitePartnerInfo;
import com.ralvevia.catpay.contract2.InvitePartnerContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.InvitePartnerApi;
import com.ralvevia.catpay.utils.ObjectUtils;

public class InvitePartnerPresenter extends BasePresenter implements InvitePartnerContract.InvitePartnerPresenter {
    private InvitePartnerContract.InvitePartnerView view;
    /**
     * Assigned in createModel, which must run before loadInvitePartner.
     */
    private InvitePartnerApi model;

    public InvitePartnerPresenter(InvitePartnerContract.InvitePartnerView view) {
        this.view = view;
    }

    @Override
    public void loadInvitePartner() {
        String s=view.getInvitePartnerCode();
        model.requestInvitePartner(s, new ResultCallback<InvitePartnerInfo>() {
            // The callback's s parameter shadows the outer local s that holds the code, so inside
            // this method s is the server message.
            @Override
            public void onSuccess(InvitePartnerInfo invitePartnerInfo, String s) {
                if(ObjectUtils.isValid(invitePartnerInfo)){
                    view.showInvitePartner(invitePartnerInfo);
                }else {
                    // The failure path shows the server's message, but an invalid success result
                    // shows a fixed local message and ignores s.
                    view.showInvitePartnerError("加载数据失败");
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showInvitePartnerError(msg);
            }
        });
    }

    @Override
    public BaseRequest createModel() {
        model=new InvitePartnerApi();
        return model;
    }
}
