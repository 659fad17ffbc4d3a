/*
 * Shows one redemption order passed in the intent and lets a reviewer act on it. initData fills
 * the views from the order and sets the status from its order and audit codes. An approved order
 * also asks OrderPresenter2 for the extra string list shown in a grid. Refusing opens a reason
 * dialog and calls rejectOrder. Approving opens ConfirmExchangeActivity for a result. A successful
 * status change, or an OK result from that screen, sets RESULT_OK and closes.
 */
package com.ralvevia.catpay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvevia.catpay.R;
import com.ralvevia.catpay.bean.ItemOrderEntity;
import com.ralvevia.catpay.bean.event.RefreshEvent;
import com.ralvevia.catpay.contract2.StringListContract2;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.OrderPresenter2;
import com.ralvevia.catpay.ui.adapter.StringAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.ui.dialog.ReasonMessageDialog;
import com.ralvevia.catpay.utils.AppNavigator;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.ImageLoader;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;

public class ExamineDetailsActivity extends BaseActivity implements StringListContract2.StringListView {

    /**
     * Request code for ConfirmExchangeActivity, checked in onActivityResult.
     */
    public static final int REQUEST_CODE = 17;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_examine_time)
    TextView tvExamineTime;
    @BindView(R.id.tv_confirm_time)
    TextView tvConfirmTime;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_examine)
    TextView tvExamine;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.view_data)
    LinearLayout viewData;
    /**
     * Read from the "keyEntity" parcelable extra in setListeners; it may be absent, and the
     * handlers below check it before use.
     */
    private ItemOrderEntity orderEntity;
    private OrderPresenter2 presenter;

    @Override
    public BasePresenter createPresenter() {
        presenter = new OrderPresenter2(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_details;
    }

    @Override
    public void setListeners() {
        super.setListeners();
        Intent intent = getIntent();
        orderEntity = intent.getParcelableExtra("keyEntity");
    }

    @Override
    protected void initViews() {
        tvTitle.setText("订单详情");
    }

    @Override
    protected void initData() {
        // With no order, every view stays as laid out and no presenter call is made.
        if (ObjectUtils.isEmpty(orderEntity)) {
            return;
        }
        tvUserName.setText(orderEntity.getConsignee());
        tvPhone.setText(orderEntity.getPhone());
        tvAddress.setText(orderEntity.getAddress());
        // The image URL is a fixed server prefix followed by the order's device image path.
        ImageLoader.loadImage("http://server.example/openapi/" + orderEntity.getDeviceImage(), imgIcon);
        tvName.setText(orderEntity.getDeviceName());
        tvContent.setText(orderEntity.getDeviceDescription());
        tvScore.setText(orderEntity.getScore() + "积分");
        tvCount.setText("x" + orderEntity.getDeviceQuantity());
        tvTotalScore.setText(orderEntity.getScore() + "积分");
        // Both the unit price label and the total label show getScore(), and the summary line
        // shows the quantity.
        tvMsg.setText(String.format(Locale.CHINA, "共%d件商品   实付： ", orderEntity.getDeviceQuantity()));
        tvNumber.setText("订单号：" + orderEntity.getId());
        // The refusal reason line appears only when the order carries a remark.
        if (StringUtils.isNotEmpty(orderEntity.getOrderRemark())) {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText("拒绝理由：" + orderEntity.getOrderRemark());
        } else {
            tvRemark.setVisibility(View.GONE);
        }
        tvCreateTime.setText("创建时间：" + DateUtils.formatDate(orderEntity.getCreateTime()));
        LogUtils.print("审核时间" + orderEntity.getAuditTime());
        LogUtils.print("确定收货时间" + orderEntity.getReceiveTime());
        // A time of 0 means the step has not happened, so its label keeps its layout text.
        if (orderEntity.getAuditTime() != 0) {
            tvExamineTime.setText("审核时间：" + DateUtils.formatDate(orderEntity.getAuditTime()));
        }

        if (orderEntity.getReceiveTime() != 0) {
            tvConfirmTime.setText("确定收货时间：" + DateUtils.formatDate(orderEntity.getReceiveTime()));
        }

        // Sets the status from the order code first; the audit switch below runs afterwards and
        // overwrites it for audit codes "10", "20" and "30".
        switch (orderEntity.getOrderStatus()) {
            case "2":
                tvStatus.setText("待收货");
                imgStatus.setImageResource(R.drawable.icon_exchange_wait);
                break;
            case "3":
                tvStatus.setText("完成兑换");
                imgStatus.setImageResource(R.drawable.icon_exchange_success);
                break;
            case "4":
                tvStatus.setText("订单取消");
                imgStatus.setImageResource(R.drawable.icon_exchange_fail);
                break;
            default:
                break;
        }
        switch (orderEntity.getAuditStatus()) {
            // Only a pending audit shows the refuse and approve buttons.
            case "10":
                tvStatus.setText("待审批");
                imgStatus.setImageResource(R.drawable.icon_exchange_wait);
                tvCancel.setVisibility(View.VISIBLE);
                tvExamine.setVisibility(View.VISIBLE);
                break;
            case "20":
                tvStatus.setText("完成兑换");
                imgStatus.setImageResource(R.drawable.icon_exchange_success);
                // Only an approved order loads the string list, which arrives in
                // showStringListItems.
                presenter.loadStringListData();
                break;
            case "30":
                tvStatus.setText("不同意兑换");
                imgStatus.setImageResource(R.drawable.icon_exchange_fail);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ib_back, R.id.tv_cancel, R.id.tv_examine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_cancel:
                if (ObjectUtils.isEmpty(orderEntity)) {
                    return;
                }
                // The dialog returns the typed reason to submitReject.
                new ReasonMessageDialog(this, "兑换审核", "请如实填写您拒绝机具的理由")
                        .setMessageListener(this::submitReject)
                        .show();
                break;
            case R.id.tv_examine:
                if (ObjectUtils.isEmpty(orderEntity)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("keyId", orderEntity.getId());
                bundle.putInt("keyCount", orderEntity.getDeviceQuantity());
                // The agent name and account are joined with a tab for the confirm screen.
                bundle.putString("keyName", orderEntity.getAgentName() + "\t" + orderEntity.getAgentAccount());
                AppNavigator.startActivityForResult(this, ConfirmExchangeActivity.class, bundle, REQUEST_CODE);
                break;
        }
    }

    private void submitReject(String reason) {
        //取消兑换
        presenter.rejectOrder(orderEntity.getId(), reason);
    }

    @Override
    public void showStringListItems(List<String> items) {
        // An empty result hides the whole section; otherwise a new adapter is set with a
        // three-column vertical grid.
        if (ObjectUtils.isEmpty(items)) {
            viewData.setVisibility(View.GONE);
        } else {
            viewData.setVisibility(View.VISIBLE);
            StringAdapter adapter = new StringAdapter(items);
            rvData.setAdapter(adapter);
            GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
            rvData.setLayoutManager(manager);
        }
    }

    @Override
    public void showStringListMessage(String message) {
        ToastUtils.show(message);
    }

    /**
     * Called after a status change succeeds: it posts a CONFIRM_ACTION refresh event, returns
     * RESULT_OK and closes.
     */
    @Override
    public void setStringListStatus(String message) {
        ToastUtils.show(message);
        EventBus.getDefault().post(new RefreshEvent(RefreshEvent.CONFIRM_ACTION));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setStringListHint(String hint) {
        ToastUtils.show(hint);
    }

    @Override
    public String getStringListInput() {
        // Supplies the order id, or null when no order was passed.
        return ObjectUtils.isNotNull(orderEntity) ? orderEntity.getId() : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_CODE passes RESULT_OK back to this screen's caller and
        // closes it; cancellations leave the screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    setResult(RESULT_OK);
                    finish();
                    break;

                default:
                    break;
            }
        }
    }
}
