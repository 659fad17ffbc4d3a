/*
 * Interfaces for checking an app version. The model sends a version string and returns a
 * VersionInfo through ResultCallback. The view shows that info, and failures go to showError.
 */
package com.ralvevia.catpay.contract2;

import com.ralvevia.catpay.bean.VersionInfo;
import com.ralvevia.catpay.http.ResultCallback;

public interface VersionCheckContract {

    interface View2 {

        void showVersionCheck(VersionInfo versionInfo);

        void showError(String errorMsg);
    }

    interface Model {
        /**
         * The app version is sent as a String.
         */
        void requestVersionCheck(String appVersion, ResultCallback<VersionInfo> callback);
    }


    interface Presenter {

        void checkVersionUpdate();

    }
}
