/*
 * Fills each team device status into item_team_machines. It uses the same text rules as
 * NotMerchantAdapter but writes to tv_bin and tv_activation instead of tv_status and tv_msg.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.TeamMachinesEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 团队机具适配器
 */
public class TeamBinMachinesAdapter extends BaseQuickAdapter<TeamMachinesEntity.DeviceStatusEntity, BaseViewHolder> {

    public TeamBinMachinesAdapter(@Nullable List<TeamMachinesEntity.DeviceStatusEntity> list) {
        super(R.layout.item_team_machines, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMachinesEntity.DeviceStatusEntity item) {
        bindTeamBinMachines(helper, item);
    }

    protected void bindTeamBinMachines(BaseViewHolder helper, TeamMachinesEntity.DeviceStatusEntity item) {
        String code = "机身编码：" + item.getDeviceCode();
        // Only Y, in either case, counts as bound. Any other value, including null, reads 未绑定, and
        // the activation flag below follows the same rule.
        String bin = "Y".equalsIgnoreCase(item.getBindStatus()) ? "已绑定" : "未绑定";
        String status = "绑定状态：：" + bin;
        String owned = "机器归属：" + item.getAgentName();
        String msg = "Y".equalsIgnoreCase(item.getActivateStatus()) ? "已激活" : "未激活";
        String activation = "激活状态：" + msg;
        helper.setText(R.id.tv_number, code)
                .setText(R.id.tv_bin, status)
                .setText(R.id.tv_name, owned)
                .setText(R.id.tv_activation, activation);
    }
}
