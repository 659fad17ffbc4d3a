package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.VersionInfo;
import com.ralvevia.catpay.contract2.VersionContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

/**
 * Fetches version info for the given app version with fixed "1" and "20" arguments. The observer is
 * built with true, unlike VersionQuietRepository.
 */
public class VersionRepository extends BaseRequest implements VersionContract.Model {

    @Override
    public void requestVersion(String appVersion, final ResultCallback<VersionInfo> callback) {
        request(getService().getVersion("1", "20", appVersion), callback, new HttpObserver<VersionInfo>(true) {
            @Override
            protected void onSuccess(VersionInfo versionInfo, String msg) {
                callback.onSuccess(versionInfo, msg);
            }

            @Override
            public void onNetError(String msg) {
                callback.onFailure(msg);
            }
        });
    }
}
