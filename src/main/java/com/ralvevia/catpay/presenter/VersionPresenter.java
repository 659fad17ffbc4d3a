/*
 * Checks for a newer app version by sending the current version name through the VersionRepository
 * from createModel, then shows the result. A success that carries no VersionInfo is reported to
 * the view as an error, using the server message.
 */
package com.ralvevia.catpay.presenter;

import com.ralvevia.catpay.bean.VersionInfo;
import com.ralvevia.catpay.contract2.VersionContract;
import com.ralvevia.catpay.http.ResultCallback;
import com.ralvevia.catpay.request.BaseRequest;
import com.ralvevia.catpay.request.VersionRepository;
import com.ralvevia.catpay.utils.AppNavigator;

public class VersionPresenter extends BasePresenter implements VersionContract.Presenter {

    private VersionContract.View2 view;
    private VersionRepository model;
    public VersionPresenter(VersionContract.View2 view) {
        this.view = view;
    }

    @Override
    public BaseRequest createModel() {
        model = new VersionRepository();
        return model;
    }

    @Override
    public void checkVersion() {
        String versionName = AppNavigator.getAppVersionName();
        model.requestVersion(versionName, new ResultCallback<VersionInfo>() {

            @Override
            public void onSuccess(VersionInfo versionInfo, String message) {
                // A null VersionInfo counts as failure: the message goes to showError, just as the
                // text from a failed request would.
                if (versionInfo == null){
                    view.showError(message);
                }else {
                    view.showVersion(versionInfo);
                }
            }

            @Override
            public void onFailure(String s) {
                view.showError(s);
            }
        });
    }


}
