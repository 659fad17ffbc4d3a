/*
 * Fills one agreement-record row per ItemTopEntity from the item_top_agreement_record layout.
 * convert hands each item to bindEntity, which writes the time, party, device count, total and
 * down-payment texts and the cancel remark. It also registers tv_cancel and tv_confirm as
 * child-click targets so taps reach the adapter's child click listener. It then calls
 * updateStatusViews, which picks the status label, the type label and the visible buttons from
 * three strings on the item: status, lookType and type.
 */
package com.ralvevia.catpay.ui.adapter;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.helper.DeviceHelper;
import com.ralvevia.catpay.bean.ItemTopEntity;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * 申货签订、账单详情记录
 *
 */

public class TopAgreementRecordAdapter extends BaseQuickAdapter<ItemTopEntity, BaseViewHolder> {


    public TopAgreementRecordAdapter(List<ItemTopEntity> data) {
        super(R.layout.item_top_agreement_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTopEntity item) {
        bindEntity(helper, item);
    }

    /**
     * 绑定二级数据实体
     */
    protected void bindEntity(BaseViewHolder helper, ItemTopEntity item) {
        // lookType "2" picks the initiator label; every other value, null included, picks the
        // signer label. The same lookType later decides which buttons appear in updateStatusViews.
        String whoPhone = "2".equals(item.getLookType())?"协议发起人：":"协议签订人";
        // Both money labels reuse getTypeName, so type "1" reads as a 补签 amount and anything else
        // as a 补货 amount; an empty cancel remark is shown as "-".
        helper.setText(R.id.tv_time, DateUtils.formatTime(item.getCreateTime()))
                .setText(R.id.tv_user, whoPhone + "\t" + item.getAgentName() + "\t" + item.getMobilePhone())
                .setText(R.id.tv_count, String.format(Locale.getDefault(), "共%d件机具   %s总货款：", item.getDeviceCount(), getTypeName(item.getType())))
                .setText(R.id.tv_count_money, "¥" + DeviceHelper.formatMoney(item.getTotalAmount()))
                .setText(R.id.tv_first, String.format(Locale.getDefault(), "%s首付款：", getTypeName(item.getType())))
                .setText(R.id.tv_first_money, "¥" + DeviceHelper.formatMoney(item.getInitialAmount()))
                .setText(R.id.tv_remark, StringUtils.isEmpty(item.getCancelRemark())?"-":item.getCancelRemark())
                .addOnClickListener(R.id.tv_cancel)
                .addOnClickListener(R.id.tv_confirm);

        // 处理状态不同显示不同的效果
        updateStatusViews(item.getStatus(), item.getType(), item.getLookType(), helper);
    }

    /**
     * Only the exact string "1" maps to 补签; "2", null and any other value all map to 补货.
     */
    private String getTypeName(String type){
        return "1".equals(type)?"补签":"补货";
    }

    /**
     * 处理状态不同显示不同的效果
     */
    private void updateStatusViews(String status, String subName, String lookType, BaseViewHolder helper){
        // Status values outside "0" to "3" match no case and change none of the status views.
        switch (status){
            // Status "0" sets the type label and buttons from both lookType and type. tv_status,
            // tv_type and both buttons are cleared first so a recycled row shows nothing stale.
            case "0":
                helper.setText(R.id.tv_status, "")
                        .setText(R.id.tv_type, "")
                        .setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_confirm, false);
                // Example: status "0", lookType "2", type "1" gives tv_type 补签, confirm text 确定
                // and both buttons visible; with type "2" the confirm button reads 充值 instead. A
                // type other than "1" or "2" leaves both buttons hidden.
                if("2".equals(lookType)){  // 主动
                    if("1".equals(subName)){
                        helper.setText(R.id.tv_type, "补签")
                                .setText(R.id.tv_confirm, "确定")
                                .setGone(R.id.tv_cancel, true)
                                .setGone(R.id.tv_confirm, true);
                    }else if("2".equals(subName)){
                        helper.setText(R.id.tv_type, "补货")
                                .setGone(R.id.tv_cancel, true)
                                .setText(R.id.tv_confirm, "充值")
                                .setGone(R.id.tv_confirm, true);
                    }
                }else if("1".equals(lookType)){ // 被动
                    // For lookType "1" only the cancel button shows; confirm stays hidden, and for
                    // type "2" its text is not set.
                    if("1".equals(subName)){
                        helper.setText(R.id.tv_type, "补签")
                                .setText(R.id.tv_confirm, "确定")
                                .setGone(R.id.tv_cancel, true)
                                .setGone(R.id.tv_confirm, false);
                    }else if("2".equals(subName)){
                        helper.setText(R.id.tv_type, "补货")
                                .setGone(R.id.tv_cancel, true)
                                .setGone(R.id.tv_confirm, false);
                    }
                }
                break;
            case "1":   // 待发货
                helper.setText(R.id.tv_status, "待发货")
                        .setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_confirm, false);
                // For status "1" only lookType "1" gets a visible confirm button, relabelled 下拨;
                // every other lookType keeps both buttons hidden.
                if("1".equals(lookType)) {
                    helper.setGone(R.id.tv_confirm, true)
                            .setText(R.id.tv_confirm, "下拨");
                }else{
                    helper.setGone(R.id.tv_confirm, false);
                }
                break;
            // Statuses "2" and "3" differ only in the status label and show neither button.
            case "2":   // 已完成
                helper.setText(R.id.tv_status, "已完成")
                        .setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_confirm, false);
                break;
            case "3":   // 已取消
                helper.setText(R.id.tv_status, "已取消")
                        .setGone(R.id.tv_cancel, false)
                        .setGone(R.id.tv_confirm, false);
                break;
        }
    }
}
