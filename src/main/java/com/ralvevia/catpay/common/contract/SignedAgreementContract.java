/*
 * View side of an agreement signing form: getters return every form value as a string, counts and
 * money included, and callbacks show machine details, success or an error.
 */
package com.ralvevia.catpay.common.contract;

import com.ralvevia.catpay.bean.MachinesListInfo;

public interface SignedAgreementContract {
    interface SignedAgreementView {
        String getAgreementId();
        String getMachineId();
        String getCount();
        String getTotalMoney();
        String getFirstMoney();
        String getSchemeCode();
        String getRemarks();
        void showMachineInfo(MachinesListInfo info);
        void onSignSuccess(String msg);
        void showError(String msg);
    }
}
