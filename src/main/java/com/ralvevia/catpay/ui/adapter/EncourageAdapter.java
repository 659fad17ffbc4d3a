/*
 * Lists bonus-credit records, one row each with the time, the trade amount that earned the bonus
 * in yuan, and the credited amount with a plus sign. The data list is annotated as nullable, and
 * convert forwards every item to an overridable fill method.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.bean.ItemEncourageEntity;
import com.ralvevia.catpay.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EncourageAdapter extends BaseQuickAdapter<ItemEncourageEntity, BaseViewHolder> {


  public EncourageAdapter(@Nullable List<ItemEncourageEntity> data) {
    super(R.layout.item_encourage, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ItemEncourageEntity item) {
    fillEncourage(helper, item);
  }

  //填充鼓励金记录
  protected void fillEncourage(BaseViewHolder helper, ItemEncourageEntity item) {
    // Both amounts are formatted with formatAmount. The plus sign is constant, so every row reads
    // as a credit whatever the sign of the change amount.
    helper.setText(R.id.tv_time, "时间：" + DateUtils.formatDate(item.getCreateTime()))
        .setText(R.id.tv_msg_money,
            "交易金额：" + DeviceHelper.formatAmount(item.getTradeAmount()) + "元")
        .setText(R.id.tv_money, "+" + DeviceHelper.formatAmount(item.getChangeAmount()));
  }
}
