/*
 * Binds each ItemMerchantEntity to an item_merchant row listing one device's code, its total trade
 * amount formatted by TextFormatter.formatMoney, and its trade count, each after a Chinese label.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemMerchantEntity;
import com.ralvevia.catpay.format.TextFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MerchantAdapter extends BaseQuickAdapter<ItemMerchantEntity, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public MerchantAdapter(@Nullable List<ItemMerchantEntity> data) {
        super(R.layout.item_merchant, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ItemMerchantEntity item) {
        // The binding lives in a protected method, so a subclass can override how a row is bound
        // without touching convert.
        bindMerchantItem(helper, item);
    }

    /**
     * 商户机具交易item的绑定
     */
    protected void bindMerchantItem(BaseViewHolder helper, ItemMerchantEntity item) {
        // A trade count of 12 reads "交易笔数：12".
        helper.setText(R.id.tv_number,"机身编码：" + item.getDeviceCode())
                .setText(R.id.tv_money,"交易金额："+TextFormatter.formatMoney(item.getTotalTradeAmount()))
                .setText(R.id.tv_count,"交易笔数："+item.getTradeCount());
    }
}
