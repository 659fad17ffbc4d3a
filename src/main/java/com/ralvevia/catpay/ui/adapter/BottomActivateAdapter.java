/*
 * Inflates item_bottom_activate for each activation entity and binds no data, so every row shows
 * only what the layout itself defines.
 */
package com.ralvevia.catpay.ui.adapter;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemActivateEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BottomActivateAdapter extends BaseQuickAdapter<ItemActivateEntity, BaseViewHolder> {

  public BottomActivateAdapter(List<ItemActivateEntity> data) {
    super(R.layout.item_bottom_activate, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ItemActivateEntity item) {
    // The fill step is an empty hook. convert always calls it, so a subclass can override it to
    // bind fields.
    fillBottomActivate(helper, item);
  }

  //列表项无需绑定数据
  protected void fillBottomActivate(BaseViewHolder helper, ItemActivateEntity item) {

  }
}
