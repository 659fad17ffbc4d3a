/*
 * Declares a paged list view: start and page size go in, and a list or an error comes back.
 */
package com.ralvevia.catpay.contract.view.encourage;

import com.ralvevia.catpay.bean.ItemGetEncourageEntity;
import java.util.List;

public interface GetEncourageView {
    String getStart();
    int getPageSize();
    void showError(String errorMsg);
    void showList(List<ItemGetEncourageEntity> list);
}
