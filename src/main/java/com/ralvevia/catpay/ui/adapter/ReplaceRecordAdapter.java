/*
 * Shows the history of device replacements, one row per record with the time, status, agent name,
 * level, agent phone and number of machines. Rows with status "0" still show the confirm button
 * and divider, and taps on that button reach the hosting screen as a child click.
 */
package com.ralvevia.catpay.ui.adapter;

import android.graphics.Color;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemConfirmReplaceEntity;
import com.ralvevia.catpay.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class ReplaceRecordAdapter extends BaseQuickAdapter<ItemConfirmReplaceEntity, BaseViewHolder> {

  public ReplaceRecordAdapter(List<ItemConfirmReplaceEntity> data) {
    super(R.layout.item_replace_record, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ItemConfirmReplaceEntity item) {
    fillReplaceRecord(helper, item);
  }

  //填充更换记录
  protected void fillReplaceRecord(BaseViewHolder helper, ItemConfirmReplaceEntity item) {
    // Grey is used only for status "2" and red for every other code. The divider and tv_ok are
    // visible only for "0", although tv_ok is registered as a click target on every row. The %d
    // format needs an integral change count.
    helper.setText(R.id.tv_time, "更换时间：" + DateUtils.formatDate(item.getCreateTime()))
        .setText(R.id.tv_status, statusText(item.getStatus()))
        .setTextColor(R.id.tv_status,
            Color.parseColor("2".equals(item.getStatus()) ? "#7B7B7B" : "#DA362E"))
        .setText(R.id.tv_user, "代理商：" + item.getAgentName())
        .setText(R.id.tv_level, "等级：" + item.getLevelName())
        .setText(R.id.tv_phone, "代理商电话：" + item.getMobilePhone())
        .setText(R.id.tv_count,
            String.format(Locale.getDefault(), "机具：%d台", item.getChangeCount()))
        .setGone(R.id.view, "0".equals(item.getStatus()))
        .setGone(R.id.tv_ok, "0".equals(item.getStatus()))
        .addOnClickListener(R.id.tv_ok);
  }

  /**
   * Returns a label for codes "0", "1" and "2" and an empty string for any other code. A null code
   * throws NullPointerException, as any switch on a String does.
   */
  private String statusText(String status) {
    String msg = "";
    switch (status) {
      case "0":
        msg = "待确认";
        break;
      case "1":
        msg = "已确认";
        break;
      case "2":
        msg = "已取消";
        break;
      default:
        break;
    }
    return msg;
  }
}
