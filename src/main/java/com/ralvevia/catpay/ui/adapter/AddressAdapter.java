/*
 * Binds each AddressInfo to an item_address row with the consignee name, its first character from
 * TextFormatter, the phone, and the full address. Edit, delete and whole-row clicks are registered
 * as child clicks, and the default flag controls a label and the address indentation.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.AddressInfo;
import com.ralvevia.catpay.format.TextFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressInfo, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public AddressAdapter(@Nullable List<AddressInfo> data) {
        super(R.layout.item_address, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AddressInfo item) {
        bindAddressItem(helper, item);
    }

    /**
     * 地址item的绑定
     */
    protected void bindAddressItem(BaseViewHolder helper, AddressInfo item) {
        String name = item.getConsignee();
        String defaultStatus = item.getDefaultStatus();
        // The parts are joined by plain string concatenation with no separator, so a null part
        // shows as the text "null".
        String address = item.getProvince() + item.getCity() + item.getArea() + item.getAddress();
        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_first, TextFormatter.firstChar(name))
                .setText(R.id.tv_phone, item.getPhone())
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.view_click);
        // Only the exact value "Y" marks the default address. Both branches set the label and the
        // text, so a recycled row keeps nothing from its last item.
        if ("Y".equals(defaultStatus)) {
            helper.setVisible(R.id.tv_default, true)
                    .setText(R.id.tv_address, "\t\t\t\t\t\t" + address);
        } else {
            helper.setVisible(R.id.tv_default, false)
                    .setText(R.id.tv_address, address);
        }
    }
}
