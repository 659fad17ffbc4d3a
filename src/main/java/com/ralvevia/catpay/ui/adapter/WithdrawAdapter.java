/*
 * The quick adapter calls convert once per bound row, and it fills item_withdraw_record from an
 * ItemWithdrawEntity with four chained setText calls.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemWithdrawEntity;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.utils.DateUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Withdrawal record rows: bank and card tail, time, amount and status.
 */
public class WithdrawAdapter extends BaseQuickAdapter<ItemWithdrawEntity, BaseViewHolder> {

    public WithdrawAdapter(@Nullable List<ItemWithdrawEntity> data) {
        super(R.layout.item_withdraw_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemWithdrawEntity item) {
        // The name joins the bank and the card tail with a space. The amount is formatted by
        // TextFormatter and suffixed with 元. The status text is shown exactly as the entity holds
        // it.
        helper.setText(R.id.tv_name, item.getBankName() + " " + TextFormatter.formatTailNumber(item.getCardNo()))
                .setText(R.id.tv_time, DateUtils2.formatTimestamp(item.getDrawTime(), DateUtils2.dateTimeMinutesFormat))
                .setText(R.id.tv_money, TextFormatter.formatMoney(item.getDrawAmount()) + "元")
                .setText(R.id.tv_status, item.getDrawStatus());
    }
}
