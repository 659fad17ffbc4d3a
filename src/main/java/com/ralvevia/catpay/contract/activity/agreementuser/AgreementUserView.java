/*
 * Declares a paged user-list view: keyword, start and page size go in, and a user list or error
 * text comes back.
 */
package com.ralvevia.catpay.contract.activity.agreementuser;

import com.ralvevia.catpay.bean.ItemAgreementUserEntity;
import java.util.List;

public interface AgreementUserView {
    String getKeyword();
    String getStart();
    int getPageSize();
    void showUsers(List<ItemAgreementUserEntity> data);
    void showError(String errMsg);
}
