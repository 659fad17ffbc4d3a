/*
 * Binds each ItemReceiptEntity to an item_machines_receipt_record row for a device transfer
 * request. The status string picks the status label, its colour, and whether the confirm button
 * tv_ok and its divider show. The rest of the row shows the create time formatted by DateUtils,
 * the agent, the initiator's phone, the level and the device count.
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

public class MachinesReceiptAdapter extends BaseQuickAdapter<ItemReceiptEntity, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public MachinesReceiptAdapter(@Nullable List<ItemReceiptEntity> data) {
        super(R.layout.item_machines_receipt_record, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ItemReceiptEntity item) {
        bindMachinesReceiptItem(helper, item);
    }

    /**
     * 机具接收记录item的绑定
     */
    protected void bindMachinesReceiptItem(BaseViewHolder helper, ItemReceiptEntity item) {
        // The switch below needs a non-null status, because switching on a null String throws a
        // NullPointerException.
        String status = item.getStatus();
        String statusDesc = "";
        // "0" shows the confirm button and its divider. "1" and "2" remove both. Any other value
        // leaves statusDesc empty, removes both and keeps the colour last bound to the row.
        switch (status) {
            case "0":
                statusDesc = "待确定";
                // setGone with true makes tv_ok and view_line VISIBLE. Pending rows share the grey
                // of confirmed rows, while cancelled rows turn red.
                helper.setGone(R.id.tv_ok, true)
                        .setGone(R.id.view_line, true)
                        .setTextColor(R.id.tv_status, Color.parseColor("#7b7b7b"));
                break;
            case "1":
                statusDesc = "已确认";
                helper.setGone(R.id.tv_ok, false)
                        .setGone(R.id.view_line, false)
                        .setTextColor(R.id.tv_status, Color.parseColor("#7b7b7b"));
                break;
            case "2":
                statusDesc = "已取消";
                helper.setGone(R.id.tv_ok, false)
                        .setGone(R.id.view_line, false)
                        .setTextColor(R.id.tv_status, Color.parseColor("#DA362E"));
                break;
            default:
                helper.setGone(R.id.tv_ok, false)
                        .setGone(R.id.view_line, false);
                break;
        }
        // The status text is set after the switch, so every branch, default included, binds
        // tv_status. A device count of 4 reads "机具：4台".
        helper.setText(R.id.tv_time, "申请时间：" + DateUtils.formatDate(item.getCreateTime()))
                .setText(R.id.tv_status, statusDesc)
                .setText(R.id.tv_name, "代理商：" + item.getAgentName())
                .setText(R.id.tv_phone, "发起人电话：" + item.getMobilePhone())
                .setText(R.id.tv_agent_level, "等级：" + item.getLevelName())
                .setText(R.id.tv_count, "机具：" + item.getDeviceCount() + "台");
    }
}
