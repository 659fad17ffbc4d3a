/*
 * Declares a detail view keyed by a record id that shows the detail entity, errors or a cancel
 * success message.
 */
package com.ralvevia.catpay.interfaces.contract;

import com.ralvevia.catpay.bean.ReplaceDetailEntity;

public interface ReplaceRecordDetailContract {
    interface ReplaceDetailView {
        String getRecordId();
        void showDetail(ReplaceDetailEntity entity);
        void showError(String message);
        void showCancelSuccess(String message);
    }
}
