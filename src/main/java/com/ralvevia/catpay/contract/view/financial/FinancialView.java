/*
 * Declares a view that shows one FinancialEntity or an error message.
 */
package com.ralvevia.catpay.contract.view.financial;

import com.ralvevia.catpay.bean.FinancialEntity;

public interface FinancialView {
    void showFinancial(FinancialEntity entity);
    void showError(String errorMsg);
}
