/*
 * Declares the paged list view that AgreementPresenter fills: type, start and page size go in, and
 * users or an error come out.
 */
package com.ralvevia.catpay.mvp.contract.agreement;

import com.ralvevia.catpay.bean.ItemAgreementUserEntity;
import java.util.List;

public interface AgreementView {
    String getType();
    String getStart();
    int getPageSize();
    void showList(List<ItemAgreementUserEntity> userEntityList);
    void showError(String summary);
}
