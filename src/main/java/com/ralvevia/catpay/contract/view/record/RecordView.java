/*
 * Declares a paged record view keyed by getKeyId; it shows back-money records or an error
 * description.
 */
package com.ralvevia.catpay.contract.view.record;

import com.ralvevia.catpay.bean.ItemBackMoneyEntity;
import java.util.List;

public interface RecordView {
    String getKeyId();
    String getStart();
    int getPageSize();
    void showError(String desc);
    void showRecords(List<ItemBackMoneyEntity> list);
}
