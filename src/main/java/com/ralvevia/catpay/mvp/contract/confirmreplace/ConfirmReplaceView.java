/*
 * Declares a paged list view filtered by type that shows items, a confirm notice with reload,
 * messages and load errors.
 */
package com.ralvevia.catpay.mvp.contract.confirmreplace;

import com.ralvevia.catpay.bean.ItemConfirmReplaceEntity;
import java.util.List;

public interface ConfirmReplaceView {
    String getStart();
    int getPageSize();
    String getType();
    void showList(List<ItemConfirmReplaceEntity> list);
    void showConfirmedAndReload(String message);
    void showMessage(String message);
    void showLoadError(String summary);
}
