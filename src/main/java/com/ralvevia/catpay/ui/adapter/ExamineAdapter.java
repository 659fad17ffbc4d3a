/*
 * Binds each ItemOrderEntity to an item_examine row for reviewing an exchange order. The audit
 * status picks the status text, its colour, and whether the cancel and approve buttons show and
 * take clicks. The rest of the row shows the order id, device name, description and image, the
 * points, the quantity and the ordering agent. ImageLoader loads the device image from a fixed
 * base URL joined with the item's image path.
 */
package com.ralvevia.catpay.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemOrderEntity;
import com.ralvevia.catpay.utils.ImageLoader;
import com.ralvevia.catpay.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class ExamineAdapter extends BaseQuickAdapter<ItemOrderEntity, BaseViewHolder> {
    /**
     * 同BaseQuickAdapter构造函数
     */
    public ExamineAdapter(@Nullable List<ItemOrderEntity> data) {
        super(R.layout.item_examine, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ItemOrderEntity item) {
        bindExamineItem(helper, item);
    }

    /**
     * 审核item的绑定
     */
    protected void bindExamineItem(BaseViewHolder helper, ItemOrderEntity item) {
        String status = item.getAuditStatus();
        // A null or empty status becomes "" so that the switch on a String does not throw a
        // NullPointerException and falls to the default branch instead.
        if (StringUtils.isEmpty(status)) {
            status = "";
        }
        // "10" is pending, "20" agreed and "30" refused. Any other value clears the status text and
        // hides both buttons on the recycled row.
        switch (status) {
            case "10":
                // Only pending rows register the two buttons as child clicks. Their status text is
                // grey, while the settled states use red.
                helper.setText(R.id.tv_status, "待审批")
                        .setVisible(R.id.tv_cancel, true)
                        .setVisible(R.id.tv_examine, true)
                        .addOnClickListener(R.id.tv_cancel)
                        .addOnClickListener(R.id.tv_examine)
                        .setTextColor(R.id.tv_status, Color.parseColor("#ff7b7b7b"));
                break;
            case "20":
                helper.setText(R.id.tv_status, "同意兑换")
                        .setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_examine, false)
                        .setTextColor(R.id.tv_status, Color.parseColor("#DA362E"));
                break;
            case "30":
                helper.setText(R.id.tv_status, "不同意兑换")
                        .setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_examine, false)
                        .setTextColor(R.id.tv_status, Color.parseColor("#DA362E"));
                break;
            default:
                helper.setText(R.id.tv_status, "")
                        .setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_examine, false);
                break;
        }
        String orderNo = "订单号：" + item.getId();
        String score = item.getScore() + "积分";
        // With a quantity of 3 this reads "共3件商品   实付： ".
        String orderCount = String.format(Locale.CHINA, "共%s件商品   实付： "
                , item.getDeviceQuantity());
        String agent = item.getAgentName() + "（" + item.getAgentLevelName() + ")" + item.getAgentAccount();
        String count = "x" + item.getDeviceQuantity();
        // The same points text fills both tv_score and tv_total_score. The quantity appears in
        // tv_count as "x3" and also inside tv_msg.
        ImageView img = helper.setText(R.id.tv_number, orderNo)
                .setText(R.id.tv_name, item.getDeviceName())
                .setText(R.id.tv_content, item.getDeviceDescription())
                .setText(R.id.tv_score, score)
                .setText(R.id.tv_total_score, score)
                .setText(R.id.tv_level, agent)
                .setText(R.id.tv_count, count)
                .setText(R.id.tv_msg, orderCount)
                .getView(R.id.img_icon);
        ImageLoader.loadSmallErrorImage("http://www.pay-api.example/openapi/" + item.getDeviceImage(), img);
    }
}
