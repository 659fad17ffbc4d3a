/*
 * Backs the home screen with five independent HomeApi requests: the home entity, banners, notices,
 * read count and unread count. Each method forwards its typed result to a matching show method.
 * All five send failures to the single showHomeError, so the callback alone does not tell the view
 * which load failed. No order between the loads is required; each needs only the model that
 * createModel builds.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.BannerInfo;
import com.ralvevia.catpay.bean.HomeEntity;
import com.ralvevia.catpay.bean.HomeNoticeEntity;
import com.ralvevia.catpay.bean.HomeReadCountEntity;
import com.ralvevia.catpay.contract2.HomeContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.HomeApi;

import java.util.List;

public class HomePresenter extends BasePresenter implements HomeContract.HomePresenter {
    private HomeContract.HomeView view;
    /**
     * Null until createModel runs, and every load method uses it.
     */
    private HomeApi model;

    public HomePresenter(HomeContract.HomeView view) {
        this.view = view;

    }

    @Override
    public BaseRequest createModel() {
        model=new HomeApi();
        return model;
    }

    @Override
    public void loadHome() {
        // Only this request sends isForce, and isForce is not checked for empty.
        String isForce=view.getIsForce();
        // This method fetches the HomeEntity. The banners are fetched by loadHomeBanner.
        model.requestHome(isForce, new ResultCallback<HomeEntity>() {
            @Override
            public void onSuccess(HomeEntity homeEntity, String s) {
                // The success message s is dropped here and in the other four success paths; only
                // the typed result reaches the view.
                view.showHome(homeEntity);
            }

            @Override
            public void onFailure(String msg) {
                view.showHomeError(msg);
            }
        });
    }

    @Override
    public void loadHomeBanner() {
        // This method fetches the banner list. The HomeEntity is fetched by loadHome.
        model.requestBannerList(new ResultCallback<List<BannerInfo>>() {
            @Override
            public void onSuccess(List<BannerInfo> result, String s) {
                view.showHomeBanners(result);
            }

            @Override
            public void onFailure(String msg) {
                // A banner failure reaches the same showHomeError as a failed loadHome.
                view.showHomeError(msg);
            }
        });
    }

    @Override
    public void loadHomeNotice() {
        // Notices take no view input, so this request sends nothing that varies between calls.
        model.requestHomeNotice(new ResultCallback<List<HomeNoticeEntity>>() {
            @Override
            public void onSuccess(List<HomeNoticeEntity> result, String s) {
                view.showHomeNotices(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showHomeError(msg);
            }
        });
    }

    @Override
    public void loadHomeReadCount() {
        model.requestHomeReadCount(new ResultCallback<HomeReadCountEntity>() {
            @Override
            public void onSuccess(HomeReadCountEntity result, String s) {
                view.showHomeReadCount(result);
            }

            @Override
            public void onFailure(String msg) {
                view.showHomeError(msg);
            }
        });
    }

    @Override
    public void loadHomeUnreadCount() {
        // The Integer result is passed on as received, with no null check here, while the read
        // count comes back as a HomeReadCountEntity.
        model.requestHomeUnreadCount(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer, String s) {
                view.showHomeUnreadCount(integer);
            }

            @Override
            public void onFailure(String msg) {
                view.showHomeError(msg);
            }
        });
    }
}
