/*
 * Shows a plain list of device number strings, one per row, each with a fixed machine-number
 * prefix.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyDevicesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  public MyDevicesAdapter(@Nullable List<String> data) {
    super(R.layout.item_my_devices, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    fillDevice(helper, item);
  }

  //填充设备
  protected void fillDevice(BaseViewHolder helper, String item) {
    // The string is appended as is, so a null entry renders as the text null after the prefix.
    helper.setText(R.id.tv_name, "机具编号：" + item);
  }
}
