/*
 * Fills team members in two row styles. Each item's type picks both the layout registered in the
 * constructor and the branch of bindTeamChild that fills it. TYPE_ONE rows show identity, this
 * month's trade amount and the cumulative amount. TYPE_TWO rows show the same identity and monthly
 * amount plus counts, profit and contribution figures.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.format.TextFormatter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 团队二级适配器
 */
public class TeamChildAdapter extends BaseMultiItemQuickAdapter<ItemTeamEntity, BaseViewHolder> {

    public TeamChildAdapter(@Nullable List<ItemTeamEntity> list) {
        super(list);
        // Each type must be registered with its layout here before any row is bound, because
        // BaseMultiItemQuickAdapter inflates the layout mapped to the item's type. Adding a type
        // needs both a registration here and a case in bindTeamChild.
        addItemType(ItemTeamEntity.TYPE_ONE, R.layout.item_team_one);
        addItemType(ItemTeamEntity.TYPE_TWO, R.layout.item_team_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTeamEntity item) {
        bindTeamChild(helper, item);
    }

    protected void bindTeamChild(BaseViewHolder helper, ItemTeamEntity item) {
        // A type with no case below binds nothing, and the inflated layout keeps its own texts.
        switch (item.getItemType()) {
            case ItemTeamEntity.TYPE_ONE:
                // tv_first holds TextFormatter.firstChar of the agent name. The phone is masked in
                // both branches.
                helper.setText(R.id.tv_first, TextFormatter.firstChar(item.getAgentName()))
                        .setText(R.id.tv_name, item.getAgentName())
                        .setText(R.id.tv_level, "（" + item.getLevelName() + ")")
                        .setText(R.id.tv_phone, TextFormatter.maskPhone(item.getMobilePhone()))
                        .setText(R.id.tv_money, TextFormatter.formatAmount(item.getMonthTradeAmount()))
                        .setText(R.id.tv_total_money,
                                "累计交易额(元)：" + TextFormatter.formatMoney(item.getTotalTradeAmount()));
                break;
            case ItemTeamEntity.TYPE_TWO:
                // The identity and monthly amount lines repeat TYPE_ONE, so item_team_two must
                // also define tv_first, tv_name, tv_level, tv_phone and tv_money. The device,
                // activation and team counts are joined to their labels as raw values.
                helper.setText(R.id.tv_first, TextFormatter.firstChar(item.getAgentName()))
                        .setText(R.id.tv_name, item.getAgentName())
                        .setText(R.id.tv_level, "（" + item.getLevelName() + ")")
                        .setText(R.id.tv_phone, TextFormatter.maskPhone(item.getMobilePhone()))
                        .setText(R.id.tv_money, TextFormatter.formatAmount(item.getMonthTradeAmount()))
                        .setText(R.id.tv_count, String.valueOf(item.getMonthTradeCount()))
                        .setText(R.id.tv_month_trade_profit,
                                "分润总数(元)：" + TextFormatter.formatAmount(item.getMonthTradeProfit()))
                        .setText(R.id.tv_month_contribute_profit,
                                "贡献利益(元)：" + TextFormatter.formatAmount(item.getMonthContributeProfit()))
                        .setText(R.id.tv_devices_count,
                                "机具总数(台)：" + item.getDeviceCount())
                        .setText(R.id.tv_activate_device_count,
                                "激活数：" + item.getActivateDeviceCount())
                        .setText(R.id.tv_agent_count,
                                "团队数：" + item.getAgentCount());
                break;
            default:
                break;
        }
    }

}
