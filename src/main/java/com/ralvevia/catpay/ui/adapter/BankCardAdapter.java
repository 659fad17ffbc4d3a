/*
 * Binds each BankDataInfo to an item_choose_bank row, setting the bank icon from the item's
 * drawable resource id and the bank name beside it.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.BankDataInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankDataInfo, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public BankCardAdapter(@Nullable List<BankDataInfo> data) {
        super(R.layout.item_choose_bank, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BankDataInfo item) {
        bindBankCardItem(helper, item);
    }

    /**
     * 银行卡item的绑定
     */
    protected void bindBankCardItem(BaseViewHolder helper, BankDataInfo item) {
        ImageView img = helper.getView(R.id.iv_bank);
        // The id is used directly as a drawable resource, so it must name a drawable that exists
        // in the app's resources.
        img.setImageResource( item.getDrawableId());
        helper.setText(R.id.tv_bank, item.getName());
    }
}
