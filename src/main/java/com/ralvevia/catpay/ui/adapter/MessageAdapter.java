/*
 * Binds each MessageListEntity to an item_message row with the send time formatted by DateUtils,
 * the title and the content. The stress word in tv_price shows only for style type "2" and is GONE
 * for every other type, null included.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.MessageListEntity;
import com.ralvevia.catpay.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageListEntity, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public MessageAdapter(@Nullable List<MessageListEntity> data) {
        super(R.layout.item_message, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageListEntity item) {
        bindMessageItem(helper, item);
    }

    /**
     * 消息item的绑定
     */
    protected void bindMessageItem(BaseViewHolder helper, MessageListEntity item) {
        // The text and the visibility of tv_price are both set on every bind, so a recycled row
        // never keeps the last item's stress word or state.
        helper.setText(R.id.tv_time, DateUtils.formatDate(item.getSendTime()))
                .setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_price, item.getStressWord())
                .setGone(R.id.tv_price, "2".equals(item.getStyleType()))
                .setText(R.id.tv_content, item.getContent());
    }
}
