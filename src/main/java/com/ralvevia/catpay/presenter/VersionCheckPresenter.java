/*
 * Sends the installed app's version name to a version-check request and shows whatever VersionInfo
 * comes back, or the error text. It uses the VersionQuietRepository that createModel creates.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.VersionInfo;
import com.ralvevia.catpay.contract2.VersionCheckContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.VersionQuietRepository;
import com.ralvevia.catpay.utils.AppNavigator;

public class VersionCheckPresenter extends BasePresenter implements VersionCheckContract.Presenter {

    private VersionCheckContract.View2 view;
    private VersionQuietRepository model;

    public VersionCheckPresenter(VersionCheckContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new VersionQuietRepository();
        return model;
    }


    @Override
    public void checkVersionUpdate() {
        //获取版本
        String versionName = AppNavigator.getAppVersionName();
        // The version name is sent as AppNavigator returns it. On success the VersionInfo goes
        // straight to showVersionCheck with no null check, unlike in VersionPresenter.
        model.requestVersionCheck(versionName, new ResultCallback<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo versionInfo, String message) {
                view.showVersionCheck(versionInfo);
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }
}
