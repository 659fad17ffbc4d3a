/*
 * View side of a wallet screen: it supplies a status filter, a start and a page size, and shows
 * the totals, the list of records, or a message.
 */
package com.ralvevia.catpay.contract.activity;

import com.ralvevia.catpay.bean.ItemWalletEntity;
import com.ralvevia.catpay.bean.WalletEntity;
import java.util.List;

public interface MyWalletContract {
    interface IMyWalletView {
        void showWalletInfo(WalletEntity entity);
        void showWalletItems(List<ItemWalletEntity> datas);
        void showMessage(String message);
        String getStatus();
        String getStart();
        int getPageSize();
    }
}
