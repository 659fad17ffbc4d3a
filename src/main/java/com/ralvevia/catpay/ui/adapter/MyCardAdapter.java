/*
 * Binds each CardListInfo to an item_my_card row with the bank name, the card number masked by
 * TextFormatter.maskBankCard, and an alternating background. Delete and card-area clicks are
 * registered as child clicks.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.CardListInfo;
import com.ralvevia.catpay.format.TextFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyCardAdapter extends BaseQuickAdapter<CardListInfo, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public MyCardAdapter(@Nullable List<CardListInfo> data) {
        super(R.layout.item_my_card, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CardListInfo item) {
        bindMyCardItem(helper, item);
    }

    /**
     * 我的银行卡item的绑定
     */
    protected void bindMyCardItem(BaseViewHolder helper, CardListInfo item) {
        // The background alternates by layout position: position 0 gets bg_my_card_1, position 1
        // gets bg_my_card_2, and position 2 gets bg_my_card_1 again.
        helper.setText(R.id.tv_name, item.getBankName())
                .setText(R.id.tv_card_no, TextFormatter.maskBankCard(item.getCardNo()))
                .setBackgroundRes(R.id.view_bg, helper.getLayoutPosition() % 2 == 0
                        ? R.drawable.bg_my_card_1 : R.drawable.bg_my_card_2)
                .addOnClickListener(R.id.btn_delete)
                .addOnClickListener(R.id.view_bg);

    }
}
