/*
 * View side of a paged reward screen: it gives the start as a string and an int page size, and
 * shows the summary, the list, errors or toasts.
 */
package com.ralvevia.catpay.contract.activity;

import com.ralvevia.catpay.bean.EncourageEntity;
import com.ralvevia.catpay.bean.ItemEncourageEntity;
import java.util.List;

public interface EncourageContract {
    interface EncourageView {
        String getStart();
        int getPageSize();
        void showEncourage(EncourageEntity entity);
        void showError(String errorMsg);
        void showToast(String msg);
        void showList(List<ItemEncourageEntity> list);
    }
}
