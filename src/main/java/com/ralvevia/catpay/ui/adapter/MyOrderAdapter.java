/*
 * Fills one item_my_order row per order. Two switches set the status label, its colour, and which
 * of the confirm, cancel and examine buttons show. Fixed text fields are then set, and the device
 * image is loaded from a URL built from the item. BaseQuickAdapter calls convert for each bound
 * row, and convert only hands the row to the protected bindOrder.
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

/**
 * 我的订单适配器
 */
public class MyOrderAdapter extends BaseQuickAdapter<ItemOrderEntity, BaseViewHolder> {

    public MyOrderAdapter(@Nullable List<ItemOrderEntity> list) {
        super(R.layout.item_my_order, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemOrderEntity item) {
        bindOrder(helper, item);
    }

    protected void bindOrder(BaseViewHolder helper, ItemOrderEntity item) {
        //订单状态
        String status = StringUtils.isNotEmpty(item.getOrderStatus()) ? item.getOrderStatus() : "";
        //审批状态
        String opinion = StringUtils.isNotEmpty(item.getAuditStatus()) ? item.getAuditStatus() : "";
        // Order status is applied first. Any code other than 2, 3 or 4 changes nothing here, and
        // that includes the empty string used when StringUtils.isNotEmpty rejects the value.
        switch (status) {
            //2待收货
            case "2":
                // setGone(id, true) makes tv_confirm visible, while setVisible(id, false) hides
                // the other buttons but keeps their space. addOnClickListener sends taps on
                // tv_confirm to the adapter's child click listener.
                helper.setGone(R.id.tv_confirm, true)
                        .setVisible(R.id.tv_cancel, false)
                        .setVisible(R.id.tv_examine, false)
                        .addOnClickListener(R.id.tv_confirm)
                        .setText(R.id.tv_status, "待收货")
                        .setTextColor(R.id.tv_status, Color.parseColor("#ff7b7b7b"));
                break;
            //3已完成
            case "3":
                helper.setGone(R.id.tv_confirm, false)
                        .setVisible(R.id.tv_cancel, false)
                        .setVisible(R.id.tv_examine, false)
                        .setText(R.id.tv_status, "完成兑换")
                        .setTextColor(R.id.tv_status, Color.parseColor("#DA362E"));
                break;
            //4已取消
            case "4":
                helper.setGone(R.id.tv_confirm, false)
                        .setVisible(R.id.tv_cancel, false)
                        .setVisible(R.id.tv_examine, false)
                        .setText(R.id.tv_status, "订单取消")
                        .setTextColor(R.id.tv_status, Color.parseColor("#DA362E"));
                break;
            default:
                break;
        }
        // Audit status is applied second, so it overrides the label and colour set above. For
        // example, order status 2 with audit status 10 first shows confirm under 待收货, then
        // relabels the row 待审批 and adds cancel and examine beside confirm.
        switch (opinion) {
            //10待审批
            case "10":
                helper.setText(R.id.tv_status, "待审批")
                        .setVisible(R.id.tv_cancel, true)
                        .setVisible(R.id.tv_examine, true)
                        .addOnClickListener(R.id.tv_cancel)
                        .addOnClickListener(R.id.tv_examine)
                        .setTextColor(R.id.tv_status, Color.parseColor("#ff7b7b7b"));
                break;
            case "30":
                // setGone(..., false) removes cancel and examine from the layout completely,
                // unlike the setVisible(false) calls above, which keep their space.
                helper.setText(R.id.tv_status, "兑换关闭")
                        .setTextColor(R.id.tv_status, Color.parseColor("#DA362E"))
                        .setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_examine, false);
                break;
            default:
                break;
        }
        String number = "订单号：" + item.getId();
        String score = item.getScore() + "积分";
        // A quantity of 3 gives 共3件商品   实付： here and X3 in count. The same score string, such as
        // 500积分, fills both tv_score and tv_total_score.
        String msg = String.format(Locale.CHINA, "共%s件商品   实付： ", item.getDeviceQuantity());
        String count = "X" + item.getDeviceQuantity();

        ImageView imageView = helper.setText(R.id.tv_number, number)
                .setText(R.id.tv_name, item.getDeviceName())
                .setText(R.id.tv_content, item.getDeviceDescription())
                .setText(R.id.tv_score, score)
                .setText(R.id.tv_total_score, score)
                .setText(R.id.tv_count, count)
                .setText(R.id.tv_msg, msg)
                .getView(R.id.img_icon);
        // The item's image path is appended to a fixed host prefix with no separator or encoding
        // added. The result goes, with the row's ImageView, to ImageLoader.loadSmallErrorImage.
        String url = "http://www.image-host.example/openapi/" + item.getDeviceImage();
        ImageLoader.loadSmallErrorImage(url, imageView);
    }
}
