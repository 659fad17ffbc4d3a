/*
 * View side of an agreement list screen: getters supply the paging and filter values as strings
 * plus an int page size, and callbacks report loaded rows, action or recharge success, failure, or
 * a recharge confirmation carrying the amount.
 */
package com.ralvevia.catpay.callback.contract;

import com.ralvevia.catpay.bean.ItemTopEntity;
import java.math.BigDecimal;
import java.util.List;

public interface AgreementContract {
    interface View2 {
        String getAgreementId();
        String getStatusParam();
        String getStart();
        String getKeyType();
        int getPageSize();
        void onDataLoaded(List<ItemTopEntity> data);
        void onActionSuccess(String msg);
        void onRechargeSuccess(String msg);
        void onLoadFailed(String msg);
        void showConfirmRecharge(String msg, String agreementId, String sel, BigDecimal needCountMoney, boolean isRecharge);
    }
}
