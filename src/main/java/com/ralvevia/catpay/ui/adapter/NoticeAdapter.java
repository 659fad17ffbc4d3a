/*
 * Fills each notice into item_notice, showing its send time formatted by DateUtils.formatDate, its
 * title and its content.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemNoticeEntity;
import com.ralvevia.catpay.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 公告通知
 */
public class NoticeAdapter extends BaseQuickAdapter<ItemNoticeEntity, BaseViewHolder> {

    public NoticeAdapter(@Nullable List<ItemNoticeEntity> list) {
        super(R.layout.item_notice, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemNoticeEntity item) {
        bindNotice(helper, item);
    }

    protected void bindNotice(BaseViewHolder helper, ItemNoticeEntity item) {
        String time = DateUtils.formatDate(item.getSendTime());
        // Title and content go to their views unchanged, with no trimming and no fallback text.
        String title = item.getTitle();
        String content = item.getContent();
        helper.setText(R.id.tv_time, time)
                .setText(R.id.tv_name, title)
                .setText(R.id.tv_content, content);
    }
}
