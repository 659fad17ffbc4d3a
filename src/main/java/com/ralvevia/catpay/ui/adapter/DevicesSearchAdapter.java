/*
 * Binds each ItemDeviceEntity to an item_devices row, showing its body number and a selector image
 * that reflects the item's selected flag.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemDeviceEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DevicesSearchAdapter extends BaseQuickAdapter<ItemDeviceEntity, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public DevicesSearchAdapter(@Nullable List<ItemDeviceEntity> data) {
        super(R.layout.item_devices, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ItemDeviceEntity item) {
        bindDeviceSearchItem(helper, item);
    }

    /**
     * 设备item的绑定
     */
    protected void bindDeviceSearchItem(BaseViewHolder helper, ItemDeviceEntity item) {
        boolean isSelector = item.isSelector();
        ImageView imgSelector = helper.getView(R.id.img_selector);
        // Both branches set an image, so a recycled row never keeps the previous item's icon. The
        // icon changes only when the flag is toggled and the row is bound again.
        if (isSelector) {
            imgSelector.setImageResource(R.drawable.icon_selector_agent_level);
        } else {
            imgSelector.setImageResource(R.drawable.icon_machies_default);
        }
        helper.setText(R.id.tv_name, "机身编号：" + item.getName());
    }
}
