/*
 * Fills each transfer record into item_machines_record, the layout shared with MyReceiptAdapter,
 * and shows the transfer time as the row's date.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemNextEntity;
import com.ralvevia.catpay.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 下拨记录适配器
 */
public class NextRecordAdapter extends BaseQuickAdapter<ItemNextEntity, BaseViewHolder> {

    public NextRecordAdapter(@Nullable List<ItemNextEntity> list) {
        super(R.layout.item_machines_record, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemNextEntity item) {
        bindNextRecord(helper, item);
    }

    protected void bindNextRecord(BaseViewHolder helper, ItemNextEntity item) {
        String time = "申请时间：" + DateUtils.formatDate(item.getTransferTime());
        String name = "代理商：" + item.getAgentName();
        String phone = "代理商电话：" + item.getMobilePhone();
        // The level is labelled 申请等级 here, where MyReceiptAdapter uses 等级 for the same view.
        String level = "申请等级：" + item.getLevelName();
        String count = "机具：" + item.getTransferCount() + "台";
        // No status field is read, so every row gets the fixed label 下拨成功. This adapter never sets
        // a colour on tv_status, unlike MyReceiptAdapter.
        helper.setText(R.id.tv_time, time)
                .setText(R.id.tv_status, "下拨成功")
                .setText(R.id.tv_name, name)
                .setText(R.id.tv_phone, phone)
                .setText(R.id.tv_agent_level, level)
                .setText(R.id.tv_count, count);
    }
}
