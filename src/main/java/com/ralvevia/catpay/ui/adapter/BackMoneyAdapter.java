/*
 * Lists recovered-payment records, one row per record with its time, the recovered amount with a
 * plus sign and the deducted amount with a minus sign. The data list is annotated as nullable, and
 * convert passes each item to an overridable fill method.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.bean.ItemBackMoneyEntity;
import com.ralvevia.catpay.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BackMoneyAdapter extends BaseQuickAdapter<ItemBackMoneyEntity, BaseViewHolder> {

  public BackMoneyAdapter(@Nullable List<ItemBackMoneyEntity> data) {
    super(R.layout.item_back_money_record, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ItemBackMoneyEntity item) {
    fillBackMoney(helper, item);
  }

  //填充回收货款记录
  protected void fillBackMoney(BaseViewHolder helper, ItemBackMoneyEntity item) {
    // Both amounts go through formatAmount rather than formatNumber. The signs are literal text,
    // so each row shows one plus line and one minus line whatever the stored values are.
    helper.setText(R.id.tv_time, "时间：" + DateUtils.formatDate(item.getCreateTime()))
        .setText(R.id.tv_back, "+" + DeviceHelper.formatAmount(item.getBackAmount()))
        .setText(R.id.tv_money, "-" + DeviceHelper.formatAmount(item.getDeductAmount()));
  }
}
