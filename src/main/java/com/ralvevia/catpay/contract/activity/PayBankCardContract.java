/*
 * Declares a bank-card list view that receives card lists, the position and message of a deleted
 * card, and refresh errors.
 */
package com.ralvevia.catpay.contract.activity;

import com.ralvevia.catpay.bean.ItemBankCardEntity;
import java.util.List;

public interface PayBankCardContract {
    interface PayBankCardView {
        void showBankCards(List<ItemBankCardEntity> bankCards);
        void onCardDeleted(int pos, String msg);
        void onRefreshError(String errMsg);
    }
}
