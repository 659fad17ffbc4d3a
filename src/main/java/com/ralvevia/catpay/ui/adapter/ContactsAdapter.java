/*
 * Binds each ItemTeamEntity to an item_contacts row: a one-line label with the agent name, the
 * level name in brackets and the mobile phone, plus the first character of the agent name from
 * TextFormatter.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemTeamEntity;
import com.ralvevia.catpay.format.TextFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class ContactsAdapter extends BaseQuickAdapter<ItemTeamEntity, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public ContactsAdapter(@Nullable List<ItemTeamEntity> data) {
        super(R.layout.item_contacts, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ItemTeamEntity item) {
        bindContactItem(helper, item);
    }

    /**
     * 联系人item的绑定
     */
    protected void bindContactItem(BaseViewHolder helper, ItemTeamEntity item) {
        // Tab characters separate the fields, so name "A", level "L" and phone "138" give
        // "A\t(L)\t138".
        String msg = String.format(Locale.CHINA, "%s\t(%s)\t%s"
                , item.getAgentName(), item.getLevelName(), item.getMobilePhone());
        String first = TextFormatter.firstChar(item.getAgentName());

        helper.setText(R.id.tv_first, first)
                .setText(R.id.tv_name, msg);
    }
}
