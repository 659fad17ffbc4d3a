/*
 * Binds each MachinesListInfo to an item_integral_mall row: the device image loaded by ImageLoader
 * from a fixed base URL plus the item's image path, then the name, the points price and the
 * description.
 */
package com.ralvevia.catpay.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.MachinesListInfo;
import com.ralvevia.catpay.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntegralMallListAdapter extends BaseQuickAdapter<MachinesListInfo, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public IntegralMallListAdapter(@Nullable List<MachinesListInfo> data) {
        super(R.layout.item_integral_mall, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MachinesListInfo item) {
        bindIntegralMallItem(helper, item);
    }

    /**
     * 机具列表item的绑定
     */
    protected void bindIntegralMallItem(BaseViewHolder helper, MachinesListInfo item) {
        ImageView img = helper.getView(R.id.img_icon);
        // error_medium is passed as the placeholder drawable for this load. The view's own context
        // is used, so the adapter holds no context of its own.
        ImageLoader.loadImageWithPlaceholders(img.getContext(), "http://www.pay-api.example/openapi/" + item.getDeviceImage(), img, R.drawable.error_medium);
        // A score of 200 reads "200积分".
        String score = item.getScore() + "积分";
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_score, score)
                .setText(R.id.tv_content, item.getDescription());
    }
}
