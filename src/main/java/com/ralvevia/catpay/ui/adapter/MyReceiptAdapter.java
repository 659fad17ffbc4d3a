/*
 * Fills each claim record into item_machines_record, a layout it shares with NextRecordAdapter. It
 * formats the creation time, maps the status code to a label and colours that label, then sets the
 * agent, phone, level and device count texts.
 */
package com.ralvevia.catpay.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemReceiptEntity;
import com.ralvevia.catpay.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的申领适配器
 */
public class MyReceiptAdapter extends BaseQuickAdapter<ItemReceiptEntity, BaseViewHolder> {

    public MyReceiptAdapter(@Nullable List<ItemReceiptEntity> list) {
        super(R.layout.item_machines_record, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemReceiptEntity item) {
        bindReceipt(helper, item);
    }

    protected void bindReceipt(BaseViewHolder helper, ItemReceiptEntity item) {
        String time = "申请时间：" + DateUtils.formatDate(item.getCreateTime());
        String status = "";
        //申领状态(0-等待确定；1-回拨成功；2-回拨失败)
        String mStatus = item.getStatus();
        // Any code other than 0, 1 or 2 leaves status as the empty string, so tv_status shows a
        // blank label.
        switch (mStatus) {
            case "0":
                status = "等待确定";
                break;
            case "1":
                status = "回拨成功";
                break;
            case "2":
                status = "回拨失败";
                break;
            default:
                break;
        }
        String name = "代理商：" + item.getAgentName();
        String phone = "代理商电话：" + item.getMobilePhone();
        String level = "等级：" + item.getLevelName();
        // A device count of 5 reads 机具：5台.
        String count = "机具：" + item.getDeviceCount() + "台";
        helper.setText(R.id.tv_time, time).setText(R.id.tv_status, status)
                .setText(R.id.tv_name, name).setText(R.id.tv_phone, phone)
                .setText(R.id.tv_agent_level, level).setText(R.id.tv_count, count);
        // Only code 1 is shown in grey. Codes 0 and 2, and any unmapped code, are shown in red.
        if ("1".equals(mStatus)) {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#7b7b7b"));
        } else {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#DA362E"));
        }
    }
}
