/*
 * Declares the add-card form that AddBankCardPresenter reads: ten string getters for holder, card
 * and credit-card fields, plus callbacks for BIN lookup results, toasts, logged errors and a
 * successful add.
 */
package com.ralvevia.catpay.contract.activity.addbankcard;

import com.ralvevia.catpay.bean.CardBinInfo;

public interface AddBankCardView {
    String getUserName();
    String getIdentity();
    String getPhone();
    String getCardNo();
    String getBankName();
    String getProvince();
    String getCity();
    String getCardType();
    String getCode();
    String getTime();
    void showCardBinInfo(CardBinInfo entity);
    void showToast(String msg);
    void logError(String msg);
    void onAddSuccess(String msg);
}
