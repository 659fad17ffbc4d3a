/*
 * Fills each merchant device into item_not_merchant, showing its device code, the owning agent,
 * and whether it is bound and activated.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.NotMerchantEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 商户机具适配器
 */
public class NotMerchantAdapter extends BaseQuickAdapter<NotMerchantEntity.MerchantsEntity, BaseViewHolder> {

    public NotMerchantAdapter(@Nullable List<NotMerchantEntity.MerchantsEntity> list) {
        super(R.layout.item_not_merchant, list);
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           NotMerchantEntity.MerchantsEntity item) {
        bindNotMerchant(helper, item);
    }

    protected void bindNotMerchant(BaseViewHolder helper, NotMerchantEntity.MerchantsEntity item) {
        String code = "机身编码：" + item.getDeviceCode();
        // The flag is compared with Y ignoring case, so y and Y both read 已绑定. N, an empty string
        // or null all read 未绑定, because equalsIgnoreCase returns false for null.
        String bin = "Y".equalsIgnoreCase(item.getBindStatus()) ? "已绑定" : "未绑定";
        String status = "绑定状态：" + bin;
        String owned = "机器归属：" + item.getAgentName();
        // The activation flag follows the same rule and yields 已激活 or 未激活.
        String msg = "Y".equalsIgnoreCase(item.getActivateStatus()) ? "已激活" : "未激活";
        String activation = "激活状态：" + msg;
        helper.setText(R.id.tv_number, code)
                .setText(R.id.tv_status, status)
                .setText(R.id.tv_name, owned)
                .setText(R.id.tv_msg, activation);
    }
}
