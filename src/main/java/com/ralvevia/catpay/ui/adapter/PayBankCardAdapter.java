/*
 * Lists saved bank cards, each showing the bank name, the card kind and a masked card number over
 * an alternating background. The delete button and the card background are registered as child
 * click targets, so the hosting screen decides what each one does.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.bean.ItemBankCardEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayBankCardAdapter extends BaseQuickAdapter<ItemBankCardEntity, BaseViewHolder> {

  public PayBankCardAdapter(@Nullable List<ItemBankCardEntity> data) {
    super(R.layout.item_my_card, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ItemBankCardEntity item) {
    fillBankCard(helper, item);
  }

  //填充银行卡
  protected void fillBankCard(BaseViewHolder helper, ItemBankCardEntity item) {
    // Card type "1" reads as a savings card; any other value, including null, reads as a credit
    // card. Backgrounds alternate by layout position: positions 0, 1 and 2 get bg_my_card_1,
    // bg_my_card_2 and bg_my_card_1. Removing a card therefore changes the colours of the cards
    // below it once they rebind.
    helper.setText(R.id.tv_name, item.getBankName())
        .setText(R.id.tv_class, "1".equals(item.getCardType()) ? "储蓄卡" : "信用卡")
        .setText(R.id.tv_card_no, DeviceHelper.maskCardNo(item.getCardNo()))
        .setBackgroundRes(R.id.view_bg,
            helper.getLayoutPosition() % 2 == 0 ? R.drawable.bg_my_card_1 : R.drawable.bg_my_card_2)
        .addOnClickListener(R.id.btn_delete)
        .addOnClickListener(R.id.view_bg);
  }
}
