/*
 * Fills each team member's profit into item_team_profit: a name line, the total trade amount, the
 * team profit amount and the trade count.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.TeamProfitEntity;
import com.ralvevia.catpay.format.TextFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * 团队收益适配器
 */
public class TeamProfitAdapter extends BaseQuickAdapter<TeamProfitEntity, BaseViewHolder> {

    public TeamProfitAdapter(@Nullable List<TeamProfitEntity> list) {
        super(R.layout.item_team_profit, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamProfitEntity item) {
        bindTeamProfit(helper, item);
    }

    protected void bindTeamProfit(BaseViewHolder helper, TeamProfitEntity item) {
        // Agent A at level L reads A（L） followed directly by the masked phone, with full-width
        // brackets and no space.
        String name = String.format(Locale.CHINA, "%s（%s）%s",
                item.getAgentName(), item.getLevelName(), TextFormatter.maskPhone(item.getMobilePhone()));
        // Both amounts go through TextFormatter.formatAmount, and the trade count becomes text
        // through String.valueOf.
        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_total_money, TextFormatter.formatAmount(item.getTotalTradeAmount()))
                .setText(R.id.tv_money, TextFormatter.formatAmount(item.getTeamProfitAmount()))
                .setText(R.id.tv_count, String.valueOf(item.getTotalTradeCount()));
    }

}
