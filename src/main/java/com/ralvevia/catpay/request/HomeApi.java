/*
 * Wraps five home-screen service calls: the personal index, banners, notices, a read count and a
 * transferable count. Each method passes its service call and the caller's callback to the base
 * request method. It also gives an HttpObserver that forwards success data and failure text
 * unchanged. None of the methods checks its input or changes results, and the notice observer is
 * the only one that overrides onSubscribe, with an empty body.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.BannerInfo;
import com.ralvevia.catpay.bean.HomeEntity;
import com.ralvevia.catpay.bean.HomeNoticeEntity;
import com.ralvevia.catpay.bean.HomeReadCountEntity;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.contract2.HomeContract;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class HomeApi extends BaseRequest implements HomeContract.HomeModel {

    /**
     * The isForce argument is forwarded as given; nothing here checks it for null or empty.
     */
    @Override
    public void requestHome(String isForce, ResultCallback<HomeEntity> callback) {
        request(getService().getPersonalIndex(isForce), callback, new HttpObserver<HomeEntity>() {

            @Override
            protected void onSuccess(HomeEntity entity, String data) {
                callback.onSuccess(entity, data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    @Override
    public void requestBannerList(ResultCallback<List<BannerInfo>> callback) {
        // Banners take no arguments, and the list is forwarded as returned.
        request(getService().listBanners(), callback, new HttpObserver<List<BannerInfo>>() {

            @Override
            protected void onSuccess(List<BannerInfo> infoList, String data) {
                callback.onSuccess(infoList, data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    @Override
    public void requestHomeNotice(ResultCallback<List<HomeNoticeEntity>> callback) {
        request(getService().listNotices(), callback, new HttpObserver<List<HomeNoticeEntity>>() {

            @Override
            protected void onSuccess(List<HomeNoticeEntity> infoList, String data) {
                callback.onSuccess(infoList, data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }

            // The Disposable received here is neither stored nor used. Because this override
            // replaces the base onSubscribe, the change applies to the notice request only.
            @Override
            public void onSubscribe(Disposable d) {
                // Intentionally does nothing on subscribe.
            }
        });
    }

    /**
     * The read count and the unread count below come from separate service calls, getReadCount
     * and getTransferableCount, and are not derived from each other.
     */
    @Override
    public void requestHomeReadCount(ResultCallback<HomeReadCountEntity> callback) {
        request(getService().getReadCount(), callback, new HttpObserver<HomeReadCountEntity>() {

            @Override
            protected void onSuccess(HomeReadCountEntity entity, String data) {
                callback.onSuccess(entity, data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    @Override
    public void requestHomeUnreadCount(ResultCallback<Integer> callback) {
        // The type is the boxed Integer, so a null value would be forwarded as null and not turned
        // into zero.
        request(getService().getTransferableCount(), callback, new HttpObserver<Integer>() {

            @Override
            protected void onSuccess(Integer integer, String data) {
                callback.onSuccess(integer, data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
