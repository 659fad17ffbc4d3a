/*
 * Fills each promoted agent into item_promote: one line with name, level and masked phone, plus
 * three device counts.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemPromoteEntity;
import com.ralvevia.catpay.format.TextFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * 推广查询适配器
 */
public class PromoteAdapter extends BaseQuickAdapter<ItemPromoteEntity, BaseViewHolder> {
    public PromoteAdapter(@Nullable List<ItemPromoteEntity> list) {
        super(R.layout.item_promote, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemPromoteEntity item) {
        bindPromote(helper, item);
    }

    protected void bindPromote(BaseViewHolder helper, ItemPromoteEntity item) {
        // Agent A at level L reads A(L), then a tab, then the phone as returned by
        // TextFormatter.maskPhone.
        String name = String.format(Locale.CHINA,
                "%s(%s)\t%s",
                item.getAgentName(),
                item.getLevelName(),
                TextFormatter.maskPhone(item.getMobilePhone()));
        // The counts are wrapped in String.valueOf so they reach setText as text, not through an
        // overload that takes an int resource id.
        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_count, String.valueOf(item.getDeviceCount()))
                .setText(R.id.tv_bin_count, String.valueOf(item.getBindDeviceCount()))
                .setText(R.id.tv_activation_count, String.valueOf(item.getActivateDeviceCount()));
    }

}
