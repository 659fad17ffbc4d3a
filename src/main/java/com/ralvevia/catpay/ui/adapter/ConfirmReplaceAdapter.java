/*
 * Shows device-replacement requests awaiting confirmation. Each row gives the time, status,
 * initiator name, level, phone and machine count. Status code "0" is the only one that shows the
 * confirm button and its divider. That button is registered as a child click target, so the
 * hosting screen handles the confirmation.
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

public class ConfirmReplaceAdapter extends BaseQuickAdapter<ItemConfirmReplaceEntity, BaseViewHolder> {

  public ConfirmReplaceAdapter(List<ItemConfirmReplaceEntity> data) {
    super(R.layout.item_confirm_replace, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ItemConfirmReplaceEntity item) {
    fillConfirmReplace(helper, item);
  }

  //填充待确认更换设备
  protected void fillConfirmReplace(BaseViewHolder helper, ItemConfirmReplaceEntity item) {
    // The status colour is grey #7B7B7B only for code "2" and red #DA362E for all others,
    // including unknown codes whose label is empty. The %d format needs an integral change count
    // or String.format throws. setGone(id, true) shows a view, so the divider and confirm button
    // appear only for status "0" and are hidden again when a holder is reused for another status.
    helper.setText(R.id.tv_time, "更换时间：" + DateUtils.formatDate(item.getCreateTime()))
        .setText(R.id.tv_status, statusText(item.getStatus()))
        .setTextColor(R.id.tv_status,
            Color.parseColor("2".equals(item.getStatus()) ? "#7B7B7B" : "#DA362E"))
        .setText(R.id.tv_user, "更换发起人：" + item.getAgentName())
        .setText(R.id.tv_level, "等级：" + item.getLevelName())
        .setText(R.id.tv_phone, "发起人电话：" + item.getMobilePhone())
        .setText(R.id.tv_count,
            String.format(Locale.getDefault(), "机具：%d台", item.getChangeCount()))
        .setGone(R.id.view, "0".equals(item.getStatus()))
        .setGone(R.id.tv_ok, "0".equals(item.getStatus()))
        .addOnClickListener(R.id.tv_ok);
  }

  /**
   * Unmatched codes return an empty string. A null status throws NullPointerException, because a
   * switch on a String calls hashCode.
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
