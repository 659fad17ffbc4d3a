/*
 * Lists agreement users, one row each with a line built from agent name, level and masked phone,
 * plus a message view that shows only for type "1".
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.bean.ItemAgreementUserEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class ItemAgreementUserAdapter extends BaseQuickAdapter<ItemAgreementUserEntity, BaseViewHolder> {

  public ItemAgreementUserAdapter(@Nullable List<ItemAgreementUserEntity> data) {
    super(R.layout.item_agreement_user, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ItemAgreementUserEntity item) {
    fillAgreementUser(helper, item);
  }

  protected void fillAgreementUser(BaseViewHolder helper, ItemAgreementUserEntity item) {
    // Locale.CHINA fixes the format locale. With name N, level L and masked phone P, the line
    // reads N(L), then a tab, then P.
    String msg = String.format(Locale.CHINA, "%s(%s)\t%s",
        item.getAgentName(),
        item.getLevelName(),
        DeviceHelper.maskPhone(item.getMobilePhone()));
    // setGone with true shows tv_msg, so only type "1" rows display it. Any other type, including
    // null, hides it.
    helper.setGone(R.id.tv_msg, "1".equals(item.getType()))
        .setText(R.id.tv_user, msg);
  }
}
