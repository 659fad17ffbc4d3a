/*
 * Binds each AgentLevelInfo to an item_agent_level row showing the level name and the number of
 * POS units that must be bought, and shows the selector image only for checked levels.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.AgentLevelInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AgentLevelAdapter extends BaseQuickAdapter<AgentLevelInfo, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public AgentLevelAdapter(@Nullable List<AgentLevelInfo> data) {
        super(R.layout.item_agent_level, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AgentLevelInfo item) {
        bindAgentLevelItem(helper, item);
    }

    /**
     * 代理等级item的绑定
     */
    protected void bindAgentLevelItem(BaseViewHolder helper, AgentLevelInfo item) {
        // setGone makes img_selector VISIBLE when checked and GONE otherwise. A posNum of 5 reads
        // "（须申购5台）".
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, "（须申购" + item.getPosNum() + "台）")
                .setGone(R.id.img_selector, item.isChecked());
    }
}
