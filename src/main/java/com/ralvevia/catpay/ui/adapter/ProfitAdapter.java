/*
 * Fills each device's earnings into item_profit: activation date, device code, trade count, and
 * the trade and profit totals formatted as amounts.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemProfitEntity;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 我的收益适配器
 */
public class ProfitAdapter extends BaseQuickAdapter<ItemProfitEntity, BaseViewHolder> {

    public ProfitAdapter(@Nullable List<ItemProfitEntity> list) {
        super(R.layout.item_profit, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemProfitEntity item) {
        bindProfit(helper, item);
    }

    protected void bindProfit(BaseViewHolder helper, ItemProfitEntity item) {
        // This call passes an explicit yyyy-MM-dd pattern, so only the date is shown. A new
        // SimpleDateFormat is built for every bound row, so no formatter instance is shared
        // between calls.
        String time = "激活时间：" + DateUtils.formatDate(item.getActivateTime(),
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        String code = "机身编码：" + item.getDeviceCode();
        String count = "交易笔数：" + item.getTradeCount();
        // Both money fields go through TextFormatter.formatAmount, so they share one display
        // format.
        String money = "交易金额(元)：" + TextFormatter.formatAmount(item.getTotalTradeAmount());
        String profit = "分润金额(元)：" + TextFormatter.formatAmount(item.getTotalProfitAmount());
        helper.setText(R.id.tv_time, time)
                .setText(R.id.tv_number, code)
                .setText(R.id.tv_count, count)
                .setText(R.id.tv_money, money)
                .setText(R.id.tv_profit_amount, profit);
    }

}
