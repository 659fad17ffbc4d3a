/*
 * Interfaces for requesting the VersionInfo for a given app version string. This has the same
 * shape as VersionCheckContract but different method names. The view shows the info or an error
 * message.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.VersionInfo;
import com.ralvevia.catpay.http.ResultCallback;

public interface VersionContract {

    interface View2 {

        void showVersion(VersionInfo versionInfo);

        void showError(String errorMsg);
    }

    interface Model {
        /**
         * The app version is sent as a String.
         */
        void requestVersion(String appVersion, ResultCallback<VersionInfo> callback);
    }


    interface Presenter {

        void checkVersion();

    }
}
