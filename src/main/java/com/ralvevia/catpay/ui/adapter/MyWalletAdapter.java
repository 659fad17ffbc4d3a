/*
 * Lists wallet transactions using the recharge-record layout. Each row gives a type label, the
 * time, the available balance after the change, and the signed total amount.
 */
package com.ralvevia.catpay.ui.adapter;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.bean.ItemWalletEntity;
import com.ralvevia.catpay.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyWalletAdapter extends BaseQuickAdapter<ItemWalletEntity, BaseViewHolder> {

  public MyWalletAdapter(List<ItemWalletEntity> data) {
    super(R.layout.item_recharge_record, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ItemWalletEntity item) {
    fillWallet(helper, item);
  }

  //填充钱包
  protected void fillWallet(BaseViewHolder helper, ItemWalletEntity item) {
    // Change type "1" gets a plus sign; any other value, including null, gets a minus. The same
    // sign goes to formatRecordType and in front of the amount, so the label and the amount agree.
    String plus = "1".equals(item.getChangeType()) ? "+" : "-";
    // The balance column shows the available amount after the change with no sign. Only the total
    // amount carries the computed sign.
    helper.setText(R.id.tv_name,
        DeviceHelper.formatRecordType(plus, item.getType()))
        .setText(R.id.tv_time, DateUtils.formatDate(item.getCreateTime()))
        .setText(R.id.tv_total_money,
            DeviceHelper.formatAmount(item.getAfterAvailableAmount()))
        .setText(R.id.tv_money, plus + DeviceHelper.formatAmount(item.getTotalAmount()));
  }
}
