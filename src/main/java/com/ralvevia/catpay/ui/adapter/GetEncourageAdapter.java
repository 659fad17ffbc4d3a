/*
 * Lists bonus changes, each of which either grants or expires bonus funds according to its change
 * type. Change type "1" is a grant, shown in black with a plus sign. Every other value, including
 * null, is an expiry, shown in red #DA362D with a minus sign.
 */
package com.ralvevia.catpay.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.bean.ItemGetEncourageEntity;
import com.ralvevia.catpay.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GetEncourageAdapter extends BaseQuickAdapter<ItemGetEncourageEntity, BaseViewHolder> {

  public GetEncourageAdapter(@Nullable List<ItemGetEncourageEntity> data) {
    super(R.layout.item_get_encourage, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ItemGetEncourageEntity item) {
    fillGetEncourage(helper, item);
  }

  //填充领取鼓励金
  protected void fillGetEncourage(BaseViewHolder helper, ItemGetEncourageEntity item) {
    // Calling equals on the literal keeps a null change type from throwing; such a record simply
    // counts as not added.
    boolean isAdd = "1".equals(item.getChangeType());
    String plus = isAdd ? "+" : "-";
    int color = isAdd ? Color.BLACK : Color.parseColor("#DA362D");
    // Colour is applied only to the amount view. Text and colour are set on every bind, so a
    // reused row takes the current record's sign and colour.
    helper.setText(R.id.tv_time, "时间：" + DateUtils.formatDate(item.getCreateTime()))
        .setText(R.id.tv_msg_money, item.getRemark())
        .setText(R.id.tv_msg, isAdd ? "获得鼓励金" : "鼓励金失效")
        .setTextColor(R.id.tv_money, color)
        .setText(R.id.tv_money, plus + DeviceHelper.formatAmount(item.getChangeAmount()));
  }
}
