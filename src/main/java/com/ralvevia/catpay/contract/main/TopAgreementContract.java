/*
 * Declares the view that AgreementPresenter2 drives. It supplies the supply id and receives the
 * agreement or an empty state, reload and close notices, payment success and refresh failures. It
 * also receives the SMS-sent notice, which carries the payment arguments back.
 */
package com.ralvevia.catpay.contract.main;

import com.ralvevia.catpay.bean.AgreementContentEntity;
import java.math.BigDecimal;

public interface TopAgreementContract {
    interface AgreementView {
        String getSupplyId();
        void showEmpty();
        void showAgreement(AgreementContentEntity entity);
        void showDoneAndReload(String message);
        void onFinishWithMessage(String message);
        void showMessage(String message);
        void onPaySuccess(String message);
        void onRefreshFailed(String error);
        void onRechargeRequested(String message, String supplyId, String mobile, BigDecimal money, boolean check);
    }
}
