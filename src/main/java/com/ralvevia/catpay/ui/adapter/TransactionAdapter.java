/*
 * Fills each trade into item_transaction: the formatted trade time, the amount in yuan via
 * TextFormatter.formatMoney, and a status label chosen from the trade status code.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.TradeEntity;
import com.ralvevia.catpay.format.TextFormatter;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 交易记录适配器
 */
public class TransactionAdapter extends BaseQuickAdapter<TradeEntity.OrderListEntity, BaseViewHolder> {

    public TransactionAdapter(@Nullable List<TradeEntity.OrderListEntity> list) {
        super(R.layout.item_transaction, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeEntity.OrderListEntity item) {
        bindTransaction(helper, item);
    }

    protected void bindTransaction(BaseViewHolder helper, TradeEntity.OrderListEntity item) {
        String time = "时间：" + DateUtils.formatDate(item.getTradeTime());
        // An amount reads 交易金额：, then the value from formatMoney, then 元.
        String money = "交易金额：" + TextFormatter.formatMoney(item.getTradeAmount()) + "元";
        helper.setText(R.id.tv_time, time).setText(R.id.tv_money, money);
        // When StringUtils.isNotEmpty rejects the code, the empty string is used instead. It
        // reaches the switch as a value that no case matches, not as null.
        String status = StringUtils.isNotEmpty(item.getTradeStatus()) ? item.getTradeStatus() : "";
        // For example, code 1 shows 交易完成 and code 3 shows 失败.
        switch (status) {
            case "0":
                helper.setText(R.id.tv_status, "交易进行中");
                break;
            case "1":
                helper.setText(R.id.tv_status, "交易完成");
                break;
            case "2":
                helper.setText(R.id.tv_status, "交易异常");
                break;
            case "3":
                helper.setText(R.id.tv_status, "失败");
                break;
            // Codes outside 0 to 3 clear tv_status.
            default:
                // Setting an empty string, rather than skipping the call, keeps a reused row from
                // showing the previous trade's label.
                helper.setText(R.id.tv_status, "");
                break;
        }

    }
}
