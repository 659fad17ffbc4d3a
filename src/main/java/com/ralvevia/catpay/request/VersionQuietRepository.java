/*
 * Checks the given app version through getVersion with fixed "1" and "20" arguments. The
 * VersionInfo or the network error message goes to the caller's callback.
 */
package com.ralvevia.catpay.request;

import com.ralvevia.catpay.bean.VersionInfo;
import com.ralvevia.catpay.contract2.VersionCheckContract;
import com.ralvevia.catpay.http.HttpObserver;
import com.ralvevia.catpay.http.ResultCallback;

public class VersionQuietRepository extends BaseRequest implements VersionCheckContract.Model {

    @Override
    public void requestVersionCheck(String appVersion, final ResultCallback<VersionInfo> callback) {
        // Apart from the contract it implements, this differs from VersionRepository's identical
        // getVersion call only in building the observer without true.
        request(getService().getVersion("1", "20", appVersion), callback, new HttpObserver<VersionInfo>() {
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
