/*
 * Defines the interfaces for the invite-partner screen. The model turns one String argument into
 * InvitePartnerInfo, which showInvitePartner receives. The view also exposes an invite code and
 * link, and a share action.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.InvitePartnerInfo;
import com.ralvevia.catpay.http.ResultCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface InvitePartnerContract<T> {

    interface InvitePartnerView {
        String getInvitePartnerCode();
        String getInvitePartnerLink();
        void showInvitePartner(InvitePartnerInfo info);
        void showInvitePartnerError(String info);
        /**
         * Takes a SHARE_MEDIA value from the socialize library to choose the share target.
         */
        void shareInvitePartner(SHARE_MEDIA p);
    }

    interface InvitePartnerModel {
         void requestInvitePartner(String info, ResultCallback<InvitePartnerInfo> callback);
    }

    interface InvitePartnerPresenter {
          void loadInvitePartner();
    }
}
