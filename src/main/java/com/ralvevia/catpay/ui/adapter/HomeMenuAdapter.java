/*
 * Binds each HomeItemEntity to an item_home_menu cell: the icon from the item's drawable resource
 * id, its message text, and an extra view whose visibility follows the item's show flag.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.HomeItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeItemEntity, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public HomeMenuAdapter(@Nullable List<HomeItemEntity> data) {
        super(R.layout.item_home_menu, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeItemEntity item) {
        bindHomeMenuItem(helper, item);
    }

    /**
     * 菜单item的绑定
     */
    protected void bindHomeMenuItem(BaseViewHolder helper, HomeItemEntity item) {
        ImageView img = helper.getView(R.id.img_icon);
        img.setImageResource(item.getResId());
        // setVisible hides R.id.view as INVISIBLE, so it keeps its space in the cell when the flag
        // is false.
        helper.setVisible(R.id.view, item.isShow())
                .setText(R.id.tv_msg, item.getMsg());
    }
}
