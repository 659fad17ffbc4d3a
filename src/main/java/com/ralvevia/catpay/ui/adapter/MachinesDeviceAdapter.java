/*
 * Binds each ItemDeviceEntity to an item_machines row with its body number and a selection icon on
 * iv_selected chosen from the item's selected flag. The binding matches DevicesSearchAdapter's
 * except for the layout and the icon's view id.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemDeviceEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MachinesDeviceAdapter extends BaseQuickAdapter<ItemDeviceEntity, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public MachinesDeviceAdapter(@Nullable List<ItemDeviceEntity> data) {
        super(R.layout.item_machines, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ItemDeviceEntity item) {
        bindMachinesDeviceItem(helper, item);
    }

    /**
     * 机具选择状态item的绑定
     */
    protected void bindMachinesDeviceItem(BaseViewHolder helper, ItemDeviceEntity item) {
        boolean isSelector = item.isSelector();
        ImageView imgSelector = helper.getView(R.id.iv_selected);
        // Both branches set the icon, so a recycled row always shows the current item's state.
        if (isSelector) {
            imgSelector.setImageResource(R.drawable.icon_selector_agent_level);
        } else {
            imgSelector.setImageResource(R.drawable.icon_machies_default);
        }
        // A name of "SN01" reads "机身编号：SN01".
        helper.setText(R.id.tv_name, "机身编号：" + item.getName());
    }
}
