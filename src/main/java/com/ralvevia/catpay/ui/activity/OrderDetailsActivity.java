/*
 * Shows one exchange order passed in the intent as a Parcelable under "keyEntity": consignee,
 * device, points, timestamps, and a status label with its icon. setListeners reads the order, and
 * initData fills the views and then asks OrderIdsPresenter for a string list, with getKeyword
 * supplying the order id. The list comes back in showStringList, which shows it as a three-column
 * grid or hides its section when it is empty. Errors become a toast.
 */
package com.ralvevia.catpay.ui.activity;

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
import com.ralvevia.catpay.contract2.StringListContract;
import com.ralvevia.catpay.presenter.BasePresenter;
import com.ralvevia.catpay.presenter.OrderIdsPresenter;
import com.ralvevia.catpay.ui.adapter.StringAdapter;
import com.ralvevia.catpay.ui.base.BaseActivity;
import com.ralvevia.catpay.utils.DateUtils;
import com.ralvevia.catpay.utils.ImageLoader;
import com.ralvevia.catpay.utils.LogUtils;
import com.ralvevia.catpay.utils.ObjectUtils;
import com.ralvevia.catpay.utils.StringUtils;
import com.ralvevia.catpay.utils.ToastUtils;

import java.util.List;
import java.util.Locale;

public class OrderDetailsActivity extends BaseActivity implements StringListContract.View2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.img_status)
    ImageView imgStatus;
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
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_examine_time)
    TextView tvExamineTime;
    @BindView(R.id.tv_confirm_time)
    TextView tvConfirmTime;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.view_data)
    LinearLayout viewData;

    /**
     * Null until setListeners reads it from the intent. Both initData and getKeyword check it for
     * emptiness.
     */
    private ItemOrderEntity order;
    private OrderIdsPresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        presenter = new OrderIdsPresenter(this);
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void setListeners() {
        super.setListeners();
        order = getIntent().getParcelableExtra("keyEntity");
    }

    @Override
    protected void initViews() {
        tvTitle.setText("订单详情");
    }

    @Override
    protected void initData() {
        // Without an order, no view is filled and no list is requested, so the layout's default
        // texts stay.
        if(ObjectUtils.isEmpty(order)){

            return;
        }
        tvUserName.setText(order.getConsignee());
        tvPhone.setText(order.getPhone());
        tvAddress.setText(order.getAddress());
        // The device image path is appended to a fixed base URL.
        ImageLoader.loadImage("http://www.image-host.example/openapi/" + order.getDeviceImage(),imgIcon);
        tvName.setText(order.getDeviceName());
        tvContent.setText(order.getDeviceDescription());
        // The same score is shown both as the item's points and as the total points.
        tvScore.setText(order.getScore()+ "积分");
        tvCount.setText("x" +order.getDeviceQuantity());
        tvTotalScore.setText(order.getScore()+"积分");
        tvMsg.setText(String.format(Locale.CHINA,"共%d件商品   实付： ",order.getDeviceQuantity()));
        tvNumber.setText("订单号：" +order.getId());
        // The remark is shown, labelled as a rejection reason, only when it is non-empty.
        // Otherwise its view is set to GONE.
        if(StringUtils.isNotEmpty(order.getOrderRemark())){
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText("拒绝理由：" +order.getOrderRemark());

        }else{
            tvRemark.setVisibility(View.GONE);
        }
        tvCreateTime.setText("创建时间：" +DateUtils.formatTime(order.getCreateTime()));
        LogUtils.e("确定收货时间："+order.getReceiveTime());
        // A time of 0 is treated as not set, so the review and receipt lines keep their layout
        // text in that case.
        if(order.getAuditTime() != 0L){
            tvExamineTime.setText("审核时间：" +DateUtils.formatTime(order.getAuditTime()));
        }
        if(order.getReceiveTime() != 0L){
            tvConfirmTime.setText("确定收货时间：" +DateUtils.formatTime(order.getReceiveTime()));
        }
        // The order status sets the label first: 2 is awaiting receipt, 3 is exchange complete,
        // and 4 is cancelled.
        switch (order.getOrderStatus()){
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
            default:
                break;
        }
        // The audit status is checked second, so it overrides the label from the order status: 10
        // shows awaiting approval and 30 shows exchange closed. For example, orderStatus 2 with
        // auditStatus 10 ends as awaiting approval.
        switch (order.getAuditStatus()){
            case "10":
                tvStatus.setText("待审批");
                imgStatus.setImageResource(R.drawable.icon_exchange_wait);
                break;
            case "30":
                tvStatus.setText("兑换关闭");
                imgStatus.setImageResource(R.drawable.icon_exchange_fail);
                break;
            default:
                break;
        }
        // Runs last, after the guard above, so getKeyword has an order id to return.
        presenter.loadStringList();
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showStringList(List<String> data) {
        // An empty or null list hides the whole section rather than showing an empty grid.
        if(ObjectUtils.isEmpty(data)){
            viewData.setVisibility(View.GONE);
        }else{
            viewData.setVisibility(View.VISIBLE);
            // Each call sets a new adapter and a GridLayoutManager with three vertical columns.
            StringAdapter adapter = new StringAdapter(data);
            rvData.setAdapter(adapter);
            rvData.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public String getKeyword() {
        // Returns null when there is no order; initData requests no list in that case.
        if(ObjectUtils.isNotEmpty(order)){
            return order.getId();
        }
        return null;
    }
}
