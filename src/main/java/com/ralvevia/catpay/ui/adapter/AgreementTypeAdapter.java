/*
 * Binds each plan entity to one row of item_agreement_type, writing a single name label. The
 * library calls convert for every bound row, and convert delegates to an overridable fill method.
 */
package com.ralvevia.catpay.ui.adapter;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.AgreementTypeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class AgreementTypeAdapter extends BaseQuickAdapter<AgreementTypeEntity, BaseViewHolder> {

  public AgreementTypeAdapter(List<AgreementTypeEntity> data) {
    super(R.layout.item_agreement_type, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, AgreementTypeEntity item) {
    fillAgreementType(helper, item);
  }

  //填充套餐
  protected void fillAgreementType(BaseViewHolder helper, AgreementTypeEntity item) {
    // The type code fills the plan slot and the type name fills the deduction slot, so code A with
    // name 99 renders as 方案A (激活抵扣￥99).
    helper.setText(R.id.tv_name,
        String.format(Locale.getDefault(), "方案%s (激活抵扣￥%s)", item.getTypeCode(), item.getTypeName()));
  }
}
