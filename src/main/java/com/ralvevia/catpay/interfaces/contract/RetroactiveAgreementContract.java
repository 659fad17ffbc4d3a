/*
 * Declares a form view: seven string getters supply the record, machine, count, money, scheme and
 * remark fields, and callbacks show machine info or the submit outcome.
 */
package com.ralvevia.catpay.interfaces.contract;

import com.ralvevia.catpay.bean.MachinesListInfo;

public interface RetroactiveAgreementContract {
    interface RetroactiveAgreementView {
        String getRecordId();
        String getMachineId();
        String getCount();
        String getTotalMoney();
        String getFirstMoney();
        String getSchemeCode();
        String getRemarks();
        void showMachineInfo(MachinesListInfo info);
        void onSubmitSuccess(String message);
        void onSubmitError(String message);
    }
}
