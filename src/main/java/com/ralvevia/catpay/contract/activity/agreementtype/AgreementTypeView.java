/*
 * Declares the view that AgreementTypePresenter fills with the scheme list or an error message.
 */
package com.ralvevia.catpay.contract.activity.agreementtype;

import com.ralvevia.catpay.bean.AgreementTypeEntity;
import java.util.List;

public interface AgreementTypeView {
    void showTypes(List<AgreementTypeEntity> listBeans);
    void showError(String errMsg);
}
