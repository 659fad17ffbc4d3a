/*
 * Binds each ItemDrawEntity to an item_withdraw row: the available balance formatted by
 * TextFormatter with "元" appended, the profit name, a selection mark and the draw rate in
 * brackets.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemDrawEntity;
import com.ralvevia.catpay.format.TextFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DrawWithdrawAdapter extends BaseQuickAdapter<ItemDrawEntity, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public DrawWithdrawAdapter(@Nullable List<ItemDrawEntity> data) {
        super(R.layout.item_withdraw, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ItemDrawEntity item) {
        bindDrawWithdrawItem(helper, item);
    }

    /**
     * 提现item的绑定
     */
    protected void bindDrawWithdrawItem(BaseViewHolder helper, ItemDrawEntity item) {
        // A row counts as tax-free only when getDrawRate() equals this exact text. Any other text,
        // null included, shows the rate, so "税点0.6%" reads "(税点0.6%)".
        String noFree = "税点0.0%";
        boolean isFree = noFree.equals(item.getDrawRate());

        // img_selector keeps its space when hidden (INVISIBLE). tv_draw is removed (GONE) for free
        // rows.
        helper.setVisible(R.id.img_selector, item.isSelector())
                .setText(R.id.tv_money, TextFormatter.formatMoney(item.getAvailableBalance()) + "元")
                .setText(R.id.tv_name, item.getProfitName())
                .setGone(R.id.tv_draw, !isFree)
                .setText(R.id.tv_draw, "(" + item.getDrawRate() + ")");
    }
}
