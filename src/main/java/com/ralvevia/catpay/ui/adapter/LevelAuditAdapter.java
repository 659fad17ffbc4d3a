/*
 * Binds each AgentLevelAuditInfo to an item_level_audit row with the apply time formatted by
 * DateUtils, the status text from TextFormatter, and the agent's name, phone and level under
 * Chinese labels. The pass and reject buttons, along with the view R.id.live, show only for
 * pending applications.
 */
package com.ralvevia.catpay.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.AgentLevelAuditInfo;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LevelAuditAdapter extends BaseQuickAdapter<AgentLevelAuditInfo, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public LevelAuditAdapter(@Nullable List<AgentLevelAuditInfo> data) {
        super(R.layout.item_level_audit, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AgentLevelAuditInfo item) {
        bindLevelAuditItem(helper, item);
    }

    /**
     * 等级审核item的绑定
     */
    protected void bindLevelAuditItem(BaseViewHolder helper, AgentLevelAuditInfo item) {
        String auditStatus = item.getAuditStatus();
        // Only "10" counts as pending. It drives the grey or red status colour and the button
        // visibility below, so any other value, null included, gets red text and no buttons.
        boolean isPending = "10".equals(auditStatus);
        // Clicks are registered on every row, but on non-pending rows the buttons are GONE and
        // cannot be tapped.
        helper.setText(R.id.tv_time, DateUtils.formatDate(item.getApplyTime()))
                .setText(R.id.tv_status, TextFormatter.getAuditStatusText(item.getAuditStatus()))
                .setTextColor(R.id.tv_status, Color.parseColor(isPending ? "#7B7B7B" : "#DA362E"))
                .setText(R.id.tv_name, "代理商：" + item.getAgentName())
                .setText(R.id.tv_phone, "代理商电话：" + item.getMobilePhone())
                .setText(R.id.tv_agent_level, "代理商等级：" + item.getAgentLevelName())
                .setGone(R.id.live, isPending)
                .setGone(R.id.tv_pass, isPending)
                .setGone(R.id.tv_reject, isPending)
                .addOnClickListener(R.id.tv_pass)
                .addOnClickListener(R.id.tv_reject);
    }
}
