/*
 * Shows each string of a plain list in the tv_name view of item_string.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 字符串列表适配器
 */
public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StringAdapter(@Nullable List<String> list) {
        super(R.layout.item_string, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindString(helper, item);
    }

    protected void bindString(BaseViewHolder helper, String item) {
        // The string is set exactly as given, so a null or empty item gives a blank row.
        helper.setText(R.id.tv_name, item);
    }

}
