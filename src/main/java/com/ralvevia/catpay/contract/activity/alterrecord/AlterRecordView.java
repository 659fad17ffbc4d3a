/*
 * Declares a paged record view keyed by a record id; it receives record lists or an error message.
 */
package com.ralvevia.catpay.contract.activity.alterrecord;

import com.ralvevia.catpay.bean.ItemAlterRecordEntity;
import java.util.List;

public interface AlterRecordView {
    String getRecordId();
    String getStart();
    int getPageSize();
    void showError(String errMsg);
    void showRecords(List<ItemAlterRecordEntity> datas);
}
