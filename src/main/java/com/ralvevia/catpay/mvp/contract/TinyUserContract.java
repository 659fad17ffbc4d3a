/*
 * Pairs an invite view, which supplies two URLs and shows partner info, errors or a share target,
 * with a presenter that only loads data.
 */
package com.ralvevia.catpay.mvp.contract;

import com.ralvevia.catpay.bean.InvitePartnerInfo;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface TinyUserContract {

    interface View {
        String getAppUrl();

        String getInviteUrl();

        void showPartnerInfo(InvitePartnerInfo entity);

        void showError(String error);

        void shareTo(SHARE_MEDIA media);
    }

    interface Presenter {
        void loadData();
    }
}
