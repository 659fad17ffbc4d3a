/*
 * Renders change records in two row layouts, picked per item by its item type. Type-two rows get a
 * full before/after breakdown; every other type gets a compact line with time, balances and ratio.
 * A display mode fixed at construction decides whether the total-recovered line shows. Row
 * position also matters: the top row is drawn in black with an icon on its after label, and later
 * rows are grey without it.
 */
package com.ralvevia.catpay.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.bean.ItemAlterRecordEntity;
import com.ralvevia.catpay.utils.DateUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class AlterRecordAdapter extends BaseMultiItemQuickAdapter<ItemAlterRecordEntity, BaseViewHolder> {

  /**
   * Set once in the constructor. Only the value 1 is checked, and it hides the total-returned
   * line; any other value shows that line.
   */
  private int displayMode;

  public AlterRecordAdapter(List<ItemAlterRecordEntity> data, int model) {
    super(data);
    displayMode = model;
    // Maps each item type to its layout; BaseMultiItemQuickAdapter inflates the layout that
    // matches each entity's getItemType.
    addItemType(ItemAlterRecordEntity.ITEM_ONE, R.layout.item_alter_record_one);
    addItemType(ItemAlterRecordEntity.ITEM_TWO, R.layout.item_alter_record_two);
  }

  @Override
  protected void convert(BaseViewHolder helper, ItemAlterRecordEntity item) {
    fillAlterRecord(helper, item);
  }

  //填充变更记录
  protected void fillAlterRecord(BaseViewHolder helper, ItemAlterRecordEntity item) {
    if (item.getItemType() == ItemAlterRecordEntity.ITEM_TWO) {
      int layoutPosition = helper.getLayoutPosition();
      // The colour depends on where the row sits, not on the record. Position 0 is black and every
      // other position is #919191.
      int color = (layoutPosition == 0) ? Color.BLACK : Color.parseColor("#919191");
      Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_wallet_what);
      // A drawable passed to setCompoundDrawables must already have bounds or it draws at zero
      // size. Here the bounds are its minimum width and height.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      TextView tvAfter = helper.getView(R.id.after);
      if (layoutPosition == 0) {
        tvAfter.setCompoundDrawables(null, null, drawable, null);
      } else {
        // View holders are recycled, so the icon must be cleared explicitly on non-top rows.
        // Otherwise a holder that once showed row 0 would keep the icon.
        tvAfter.setCompoundDrawables(null, null, null, null);
      }
      //模式1下隐藏累计回收货款
      if (displayMode == 1) {
        // setVisible(false) makes the view invisible but keeps its space, unlike setGone. Both
        // branches set visibility so a reused holder never keeps the previous row's state.
        helper.setVisible(R.id.tv_total_return_money, false);
      } else {
        helper.setVisible(R.id.tv_total_return_money, true);
      }
      // The ratio is a fraction scaled to a percent: a BigDecimal of 0.35 times 100 gives 35.00,
      // which formatNumber renders before the percent sign is appended. A null ratio throws here.
      String proportion = DeviceHelper.formatNumber(
          item.getAfterReceiveRatio().multiply(new BigDecimal(100))) + "%";
      // Every label gets the same colour, so the whole row follows the top-row rule. The after
      // label is registered as a child click target on every row, not only the one that shows the
      // icon.
      helper.setText(R.id.tv_time, "时间：" + DateUtils.formatDate(item.getCreateTime()))
          .setTextColor(R.id.tv_time, color)
          .setText(R.id.tv_prepaid, "已付款:" + DeviceHelper.formatNumber(item.getBeforePaidAmount()))
          .setTextColor(R.id.tv_prepaid, color)
          .setTextColor(R.id.before, color)
          .setTextColor(R.id.reason, color)
          .setTextColor(R.id.after, color)
          .setTextColor(R.id.proportion, color)
          .setText(R.id.tv_arrears, "欠款:" + DeviceHelper.formatNumber(item.getBeforeDebtAmount()))
          .setTextColor(R.id.tv_arrears, color)
          .setText(R.id.tv_total_return_money,
              "累计回收货款:" + DeviceHelper.formatNumber(item.getBeforeBackAmount()))
          .setTextColor(R.id.tv_total_return_money, color)
          .setText(R.id.tv_deduction,
              "累计已抵扣货款:" + DeviceHelper.formatNumber(item.getBeforeDeductDebtAmount()))
          .setTextColor(R.id.tv_deduction, color)
          .setText(R.id.tv_recharge,
              "充值货款:" + DeviceHelper.formatNumber(item.getRechargeAmount()))
          .setTextColor(R.id.tv_recharge, color)
          .setText(R.id.tv_callback, "回拨扣款:" + DeviceHelper.formatNumber(item.getBackAmount()))
          .setTextColor(R.id.tv_callback, color)
          .setText(R.id.tv_after_prepaid, DeviceHelper.formatNumber(item.getAfterPaidAmount()))
          .setTextColor(R.id.tv_after_prepaid, color)
          .setText(R.id.tv_after_arrears, DeviceHelper.formatNumber(item.getAfterDebtAmount()))
          .setTextColor(R.id.tv_after_arrears, color)
          .setText(R.id.tv_proportion, proportion)
          .setTextColor(R.id.tv_proportion, color)
          .addOnClickListener(R.id.after);
      // setGone(id, true) shows a view. Types 4 and 3 show the total and first-payment lines, 2
      // only the callback line, 1 only the recharge line; other values hide all four
      // views.
      if ("4".equals(item.getChangeType())) {
        // Types 4 and 3 reuse the same two views, tv_second and tv_first_money, changing only the
        // prefix text and the source fields. Their amounts are concatenated directly instead of
        // going through formatNumber.
        helper.setText(R.id.tv_second, "补货总货款:" + item.getTotalReplenishmentAmount())
            .setTextColor(R.id.tv_second, color)
            .setText(R.id.tv_first_money, "补货首付款:" + item.getInitialReplenishmentAmount())
            .setTextColor(R.id.tv_first_money, color)
            .setGone(R.id.tv_recharge, false)
            .setGone(R.id.tv_callback, false)
            .setGone(R.id.tv_second, true)
            .setGone(R.id.tv_first_money, true);
      } else if ("3".equals(item.getChangeType())) {
        helper.setText(R.id.tv_second, "补签总货款:" + item.getTotalRetroactiveAmount())
            .setTextColor(R.id.tv_second, color)
            .setText(R.id.tv_first_money, "补签首付款:" + item.getInitialRetroactiveAmount())
            .setTextColor(R.id.tv_first_money, color)
            .setGone(R.id.tv_recharge, false)
            .setGone(R.id.tv_callback, false)
            .setGone(R.id.tv_second, true)
            .setGone(R.id.tv_first_money, true);
      } else if ("2".equals(item.getChangeType())) {
        helper.setGone(R.id.tv_recharge, false)
            .setGone(R.id.tv_callback, true)
            .setGone(R.id.tv_second, false)
            .setGone(R.id.tv_first_money, false);
      } else if ("1".equals(item.getChangeType())) {
        helper.setGone(R.id.tv_recharge, true)
            .setGone(R.id.tv_callback, false)
            .setGone(R.id.tv_second, false)
            .setGone(R.id.tv_first_money, false);
      } else {
        // All four views are set in this fallback branch too, so a recycled holder cannot show
        // lines left from a record of another change type. The change type is compared with equals
        // on the literal, so a null type reaches this branch without throwing.
        helper.setGone(R.id.tv_recharge, false)
            .setGone(R.id.tv_callback, false)
            .setGone(R.id.tv_second, false)
            .setGone(R.id.tv_first_money, false);
      }
    } else {
      // The compact layout shows only time, paid-after, debt-after and the percent ratio, computed
      // as above. No colour is set, so the layout's own colours apply.
      String proportion = DeviceHelper.formatNumber(
          item.getAfterReceiveRatio().multiply(new BigDecimal(100))) + "%";
      helper.setText(R.id.tv_time, "时间：" + DateUtils.formatDate(item.getCreateTime()))
          .setText(R.id.tv_after_prepaid, DeviceHelper.formatNumber(item.getAfterPaidAmount()))
          .setText(R.id.tv_after_arrears, DeviceHelper.formatNumber(item.getAfterDebtAmount()))
          .setText(R.id.tv_proportion, proportion);
    }
  }
}
