/*
 * Fetches partner-invite information for an id through the service and forwards the result or the
 * failure to the caller's callback.
 */
package com.ralvevia.catpay.request;

import android.text.TextUtils;

import com.ralvevia.catpay.bean.InvitePartnerInfo;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.InvitePartnerContract;

public class InvitePartnerApi extends BaseRequest implements InvitePartnerContract.InvitePartnerModel {

    @Override
    public void requestInvitePartner(String id, ResultCallback<InvitePartnerInfo> callback) {
        // An empty or null id reports failure through the callback without calling the service.
        // The failure message tells the user to log in first.
        if (TextUtils.isEmpty(id)) {
            callback.onFailure("请先登录账号");
            return;
        }
        request(getService().inviteAgent(id), callback, new HttpObserver<InvitePartnerInfo>(true) {

            @Override
            protected void onSuccess(InvitePartnerInfo info, String data) {
                callback.onSuccess(info, data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
