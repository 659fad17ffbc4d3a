/*
 * The view supplies a record id, then shows the loaded detail, an error, or a cancel-success
 * message.
 */
package com.ralvevia.catpay.contract.activity;

import com.ralvevia.catpay.bean.ReplaceDetailEntity;

public interface ConfirmReplaceDetailContract {
    interface IView {
        String getRecordId();
        void showDetail(ReplaceDetailEntity entity);
        void showError(String msg);
        void onCancelSuccess(String msg);
    }
}
