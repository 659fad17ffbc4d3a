/*
 * Fills each selectable user into item_user: a first-character badge, a name line with level and
 * phone, and a selector icon that follows the item's selected flag.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.MachineUserEntity;
import com.ralvevia.catpay.format.TextFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 选择用户适配器
 */
public class SelectUserAdapter extends BaseQuickAdapter<MachineUserEntity, BaseViewHolder> {

    public SelectUserAdapter(@Nullable List<MachineUserEntity> list) {
        super(R.layout.item_user, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineUserEntity item) {
        bindSelectUser(helper, item);
    }

    protected void bindSelectUser(BaseViewHolder helper, MachineUserEntity item) {
        // The phone is shown as returned, not passed through maskPhone as in PromoteAdapter.
        String name = item.getAgentName()
                + "（" + item.getLevelName()
                + "）" + item.getMobilePhone();
        // setGone shows img_selector when isSelect is true and removes it from the layout
        // otherwise. A change to the flag appears only after that row is bound again.
        helper.setText(R.id.tv_first, TextFormatter.firstChar(item.getAgentName()))
                .setText(R.id.tv_name, name)
                .setGone(R.id.img_selector, item.isSelect());
    }
}
