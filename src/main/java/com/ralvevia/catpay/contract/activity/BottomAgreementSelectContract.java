/*
 * The view supplies a record id and receives a long count or a message.
 */
package com.ralvevia.catpay.contract.activity;

public interface BottomAgreementSelectContract {
    interface IView {
        String getRecordId();
        void onRetroactiveCountLoaded(long count);
        void showMessage(String message);
    }
}
