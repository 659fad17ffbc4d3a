/*
 * Declares an agreement detail view that supplies key, supply and agreement ids. It shows the
 * agreement, cancel, confirm, submit and pay successes, and load errors. It also shows a recharge
 * confirmation carrying the supply id, type, amount and status.
 */
package com.ralvevia.catpay.mvp.view.agreement;

import com.ralvevia.catpay.bean.AgreementContentEntity;
import java.math.BigDecimal;

public interface AgreementDetailsView {
    String getKeyId();
    String getSupplyId();
    String getAgreementId();
    void showAgreement(AgreementContentEntity entity);
    void showCancelSuccess(String message);
    void showConfirmSuccess(String msg);
    void showSubmitSuccess(String msg);
    void showLoadError(String message);
    void showRechargeConfirm(String msg, String supplyId, String supplyType, BigDecimal amount, boolean status);
    void showPaySuccess(String msg);
}
