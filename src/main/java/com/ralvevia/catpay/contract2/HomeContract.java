/*
 * Defines the home screen's interfaces. There are five separate model requests: home data,
 * banners, notices, unread count and read count. Each presenter load method has a matching model
 * request and view method, so the five parts can load independently.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.BannerInfo;
import com.ralvevia.catpay.bean.HomeEntity;
import com.ralvevia.catpay.bean.HomeNoticeEntity;
import com.ralvevia.catpay.bean.HomeReadCountEntity;
import com.ralvevia.catpay.http.ResultCallback;

import java.util.List;

public interface HomeContract {

    interface HomeView {
        String getIsForce();
        void showHome(HomeEntity home);
        void showHomeBanners(List<BannerInfo> list);
        void showHomeNotices(List<HomeNoticeEntity> list);
        void showHomeUnreadCount(int count);
        void showHomeReadCount(HomeReadCountEntity entity);
        void showHomeError(String message);
    }

    interface HomeModel {
        /**
         * isForce is a String, the same type getIsForce returns.
         */
        void requestHome(String isForce, ResultCallback<HomeEntity> callback);
        void requestBannerList(ResultCallback<List<BannerInfo>> callback);
        void requestHomeNotice(ResultCallback<List<HomeNoticeEntity>> callback);
        /**
         * The callback delivers a boxed Integer, but showHomeUnreadCount takes an int. Passing a
         * null result there unboxes it and throws NullPointerException.
         */
        void requestHomeUnreadCount(ResultCallback<Integer> callback);
        void requestHomeReadCount(ResultCallback<HomeReadCountEntity> callback);
    }

    interface HomePresenter {
        void loadHome();
        void loadHomeBanner();
        void loadHomeNotice();
        void loadHomeUnreadCount();
        void loadHomeReadCount();
    }
}
