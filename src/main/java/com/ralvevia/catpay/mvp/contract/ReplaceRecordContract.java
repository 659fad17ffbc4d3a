/*
 * Declares a paged list view filtered by a status string; it shows items, a cancel notice with
 * reload, messages, or the end-of-load message.
 */
package com.ralvevia.catpay.mvp.contract;

import com.ralvevia.catpay.bean.ItemConfirmReplaceEntity;
import java.util.List;

public interface ReplaceRecordContract {
    interface View {
        String getStart();
        int getPageSize();
        String getStatus();
        void showList(List<ItemConfirmReplaceEntity> list);
        void showCancelledAndReload(String message);
        void showMessage(String message);
        void showLoadEnd(String message);
    }
}
