/*
 * Shows each debt record as one row with its time, a fixed debt label and the deducted amount with
 * a minus sign. convert delegates to an overridable fill method.
 */
package com.ralvevia.catpay.ui.adapter;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.bean.ItemBackMoneyEntity;
import com.ralvevia.catpay.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ArrearsRecordAdapter extends BaseQuickAdapter<ItemBackMoneyEntity, BaseViewHolder> {

  public ArrearsRecordAdapter(List<ItemBackMoneyEntity> data) {
    super(R.layout.item_arrears_record, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ItemBackMoneyEntity item) {
    fillArrearsRecord(helper, item);
  }

  //填充欠款记录
  protected void fillArrearsRecord(BaseViewHolder helper, ItemBackMoneyEntity item) {
    // The label is constant, so only time and amount vary between rows. The minus sign is
    // prepended as text to formatNumber's output rather than computed from the value.
    helper.setText(R.id.tv_time, "时间：" + DateUtils.formatDate(item.getCreateTime()))
        .setText(R.id.msg, "欠款")
        .setText(R.id.tv_money, "-" + DeviceHelper.formatNumber(item.getDeductAmount()));
  }
}
